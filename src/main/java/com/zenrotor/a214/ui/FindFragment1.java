/*
 * Builds the account page from cached data. It shows the login state and two saved lists: a
 * horizontal collection from ListCacheConfig.getFavorite2() that opens PanoramaActivity, and a
 * vertical list of POI favourites from getFavoriteList(0) that opens PoiSearchDetailsActivity
 * after a permission request. initData wires up the entry buttons, fills the collection and sets
 * the login view. onResume refreshes the login state, both lists and the ad every time the page
 * returns. Pay, auto-login and account-deletion events call refreshLoginState, so the name and the
 * account area follow the cache.
 */
package com.zenrotor.a214.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hcsc.jjdt.R;
import com.zenrotor.a214.databinding.FragmentFind1Binding;
import com.zenrotor.a214.dialog.PublicDialog;
import com.zenrotor.a214.entity.IDialogCallBack;
import com.zenrotor.a214.entity.ListCacheConfig;
import com.zenrotor.a214.entity.PoiBean;
import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.constants.FeatureEnum;
import com.zenrotor.a214.net.event.AutoLoginEvent;
import com.zenrotor.a214.net.event.DeleteUserEvent;
import com.zenrotor.a214.net.event.PayEvent;
import com.zenrotor.a214.net.event.PayResultEvent;
import com.zenrotor.a214.ui.adapter.CollectAdapter;
import com.zenrotor.a214.ui.adapter.MainTccRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.core.app.util.PermissionTips;
import lib.core.app.util.PermissionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment1 extends BaseFragment<FragmentFind1Binding> {
    /**
     * Null until refreshFavorites first runs; after that it only receives new lists through
     * setData.
     */
    public CollectAdapter favoriteAdapter;
    /**
     * Created the first time refreshCollectList finds a non-empty collection, and stays null while
     * the collection is empty.
     */
    public MainTccRecyclerViewAdapter collectionAdapter;

    public static FindFragment1 newInstance() {
        return new FindFragment1();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_find_1;
    }

    /**
     * A non-empty cached user name counts as logged in. The name is then shown after a prefix and
     * the account area is visible; otherwise the account area is hidden and the label becomes a
     * login/register prompt.
     */
    public final void refreshLoginState(){
        CacheUtils.canUse(FeatureEnum.MAP_VR);
        if(!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){//已经登录
            viewBinding.tvUserName.setText("用户名:"+CacheUtils.getUserPassword().getUserName());
            viewBinding.accountLayout.setVisibility(View.VISIBLE);
        }else{
            viewBinding.accountLayout.setVisibility(View.GONE);
            viewBinding.tvUserName.setText("登录/注册");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event){
        // Only a successful result refreshes the view. Failures and null events are ignored, and
        // any exception is only logged.
        try {
            if (event==null){return;}
            if (event.isSuccess()){
                refreshLoginState();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucceed(PayEvent event) {
        // A null event throws inside the try and is only logged, so it behaves like a failed
        // payment.
        try {
            if (event.isSucceed()) {
                refreshLoginState();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event){
        if (event==null){return;}
        if (event.isSuccess()){
            try {
                refreshLoginState();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event){
        // The loading dialog is hidden before the null check, so it is dismissed whatever the
        // outcome.
        hideLoadDialog();
        if (event==null){return;}
        if (!event.isSuccess()){
            // On failure, the server's message is shown if present, otherwise a generic retry
            // message. On success, the login state is refreshed so the page shows the logged-out
            // view.
            if (!TextUtils.isEmpty(event.getMsg())){
                Toast.makeText(requireActivity(), ""+event.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
            refreshLoginState();
        }
    }
  
    @Override
    public void initData() {
        super.initData();
        viewBinding.mineEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), MineNewActivity.class));
            }
        });
        viewBinding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login only when the cached login data has no user id. This is a different
                // cached value from the user name that refreshLoginState checks.
                if(TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())){
                    startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                }
            }
        });

        refreshCollectList();

        viewBinding.clearCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicDialog dialog = PublicDialog.newInstance(2);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String content) {
                        try {
                            // Confirming saves an empty collection and hides the list directly.
                            // The adapter keeps its old items, but the next refreshCollectList
                            // reads the empty cache and keeps the empty view shown.
                            ListCacheConfig.addFavorite2(new ArrayList<>());
                            viewBinding.collectEmptyView.setVisibility(View.VISIBLE);
                            viewBinding.rvCollect.setVisibility(View.GONE);
                        }catch (Exception e){e.printStackTrace();}
                    }
                });
                dialog.show(getChildFragmentManager(), "PublicDialog");
            }
        });

        viewBinding.collectEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), CollectActivity.class));
            }
        });

        setupBrowseEntry();

        refreshLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All steps share one try, so an exception in an earlier refresh skips the ad and the
        // favourites refresh that follow.
        try{
            refreshLoginState();
            refreshCollectList();
            adControl.showAd(viewBinding.adContainer, requireActivity());
            refreshFavorites();
        }catch (Exception e){ e.printStackTrace();}
    }

    /**
     * On the first call it sets up the vertical layout and the adapter. Every call then rereads
     * getFavoriteList(0), passes it to the adapter and updates the empty view, so the cache is
     * read twice on the first call.
     */
    public final void refreshFavorites() {
        if (favoriteAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewBinding.rvFavorites.setLayoutManager(manager);
            List<PoiBean> favs = ListCacheConfig.getFavoriteList(0);
            favoriteAdapter = new CollectAdapter(requireActivity(), favs, new CollectAdapter.OnPoiClickListener() {
                @Override
                public void onPoiClick(PoiBean poi) {
                    // The details screen opens only when isPermiss() returns true and the
                    // requested permissions are granted; a denial does nothing.
                    if (isPermiss()){
                        PermissionUtils.requestPermission(requireActivity(), PermissionUtils.PERMISSIONS, PermissionTips.DEFAULT_TIP, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                PoiSearchDetailsActivity.startAc(requireActivity(), poi);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                    }
                }
            });
            viewBinding.rvFavorites.setAdapter(favoriteAdapter);
        }
        List<PoiBean> latest = ListCacheConfig.getFavoriteList(0);
        if (favoriteAdapter != null) {
            favoriteAdapter.setData(latest);
        }
        updateEmptyState(latest);
    }

    /**
     * A null or empty cached collection shows the empty view and leaves any existing adapter
     * untouched. Otherwise the list is shown, and the adapter is either built with a horizontal
     * layout or given the new list.
     */
    public void refreshCollectList(){
        try{
            List favs = ListCacheConfig.getFavorite2();
            if (favs != null && favs.size() > 0) {
                viewBinding.rvCollect.setVisibility(View.VISIBLE);
                viewBinding.collectEmptyView.setVisibility(View.GONE);
                if (collectionAdapter == null) {
                    collectionAdapter = new MainTccRecyclerViewAdapter(requireActivity(), favs);
                    collectionAdapter.setOnItemClickListener(new MainTccRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The clicked item is read from the adapter's current items, so it
                            // matches the latest setData.
                            Bundle mBundle = new Bundle();
                            // The item is passed under the key "poi".
                            mBundle.putParcelable("poi", collectionAdapter.items.get(position));
                            Intent panoramaIntent = new Intent(requireActivity(), PanoramaActivity.class);
                            panoramaIntent.putExtras(mBundle);
                            startActivity(panoramaIntent);
                        }
                    });
                    LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false);
                    viewBinding.rvCollect.setLayoutManager(manager);
                    viewBinding.rvCollect.setAdapter(collectionAdapter);
                } else {
                    collectionAdapter.setData(favs);
                }
            }else {
                viewBinding.collectEmptyView.setVisibility(View.VISIBLE);
                viewBinding.rvCollect.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null and empty lists both count as having no favourites: the empty view shows and the
     * favourite layout hides. Any other list does the reverse.
     */
    public final void updateEmptyState(List<PoiBean> favs) {
        boolean hasFavs = favs != null && favs.size() > 0;
        viewBinding.favoriteEmptyView.setVisibility(hasFavs ? View.GONE : View.VISIBLE);
        viewBinding.favoriteLayout.setVisibility(hasFavs ? View.VISIBLE : View.GONE);
    }

    public final void setupBrowseEntry() {
        viewBinding.browseEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), BrowseActivity.class));
            }
        });
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

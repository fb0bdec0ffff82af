/*
 * Shows scenic spots in two lists under two tabs. One is a vertical list of domestic,
 * user-uploaded spots, filled from a StreetMessageEvent.SearchHometownListMessageEvent. The other
 * is a two-column grid of international spots, filled from a request callback. initData sets up
 * the moon entry, the tabs, the hometown list and its request, and then the grid. Tapping a spot
 * opens WebActivity42, unless the item is VIP and the user cannot use MAP_VR. In that case the
 * user is offered a VIP purchase or a login.
 */
package com.zenrotor.a214.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hcsc.jjdt.R;
import com.mylhyl.circledialog.CircleDialog;
import com.zenrotor.a214.databinding.FragmentExploreBinding;
import com.zenrotor.a214.dialog.DialogVipHint;
import com.zenrotor.a214.entity.StreetMessageEvent;
import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.NRequestManager;
import com.zenrotor.a214.net.PagedList;
import com.zenrotor.a214.net.StreetViewListAPI;
import com.zenrotor.a214.net.common.dto.SearchScenicSpotDto;
import com.zenrotor.a214.net.common.vo.CountryVO;
import com.zenrotor.a214.net.common.vo.ScenicSpotVO;
import com.zenrotor.a214.net.constants.FeatureEnum;
import com.zenrotor.a214.ui.adapter.DataListAdapter;
import com.zenrotor.a214.ui.adapter.MainItemSearchAdapter209;

import java.util.List;

import lib.config.app.util.AppConfigUtils;
import lib.core.app.dialog.BuyVipDialog;
import lib.core.app.util.ImageLoadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreFragment extends BaseFragment<FragmentExploreBinding> {
    /**
     * Reassigned to a new BuyVipDialog on every VIP tap by a logged-in user in the hometown list.
     */
    public BuyVipDialog vipDialog;
    public DataListAdapter gridAdapter;
    public MainItemSearchAdapter209 searchAdapter;

    /**
     * Stores type in the arguments bundle under the key "type", which is kept when the fragment is
     * re-created.
     */
    public static ExploreFragment newInstance(int type) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    /**
     * Handles the action string from DialogVipHint, where only "1" has an effect. It opens the
     * purchase dialog when the cached user name is non-empty, and the login screen otherwise. s
     * must not be null, because equals is called on it.
     */
    private void handleVipHintAction(String s) {
        if(s.equals("1")) {
            if(!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
                new BuyVipDialog(requireActivity()).show();
            }else{
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch the adapter directly. Results are appended with
     * addData, so repeated responses add up rather than replace the list. Missing data or content
     * leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event){
        if (event != null) {
            PagedList data = event.response.getData();
            if (data != null && data.getContent() != null) {
                List<ScenicSpotVO> records = data.getContent();
                searchAdapter.addData(records);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        ImageLoadUtils.loadRoundImage(requireActivity(), R.mipmap.landimgs, viewBinding.ivLand, 12);
        ImageLoadUtils.loadRoundImage(requireActivity(), R.mipmap.iconsmoons, viewBinding.ivMoon, 12);
        viewBinding.moonEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonWebActivity.startMe(requireActivity());
            }
        });

        // setupSearchList creates searchAdapter before it sends the hometown request, so
        // getStreetListEvent has an adapter to add the results to.
        setupTabs();
        setupSearchList();
        loadScenicGrid();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adContainer, requireActivity());
    }

    /**
     * Switching tabs only changes visibility; both lists stay loaded. Position 0 shows the
     * hometown list and hides the grid, and any other position does the reverse. Re-selecting a
     * tab does nothing.
     */
    public final void setupTabs() {
        String[] tabs = {getString(R.string.wyjxjj_text),getString(R.string.qqjzjj_text) };
        viewBinding.tabLayout.setTabData(tabs);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    viewBinding.rvGlobalSpots.setVisibility(View.GONE);
                    viewBinding.rvHometownSpots.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rvGlobalSpots.setVisibility(View.VISIBLE);
                    viewBinding.rvHometownSpots.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Requests the first page (index 0, 30 items) of non-international, user-uploaded spots tagged
     * "baidu", with no keyword. Nothing is returned here; the results reach getStreetListEvent,
     * which subscribes to the event type passed in.
     */
    public final void loadStreetList(){
        SearchScenicSpotDto spotDto = new SearchScenicSpotDto();
        spotDto.setInternational(false);
        spotDto.setUserUpload(true);
        spotDto.setKeyword("");
        spotDto.setTag("baidu");
        spotDto.setPageIndex(0);
        spotDto.setPageSize(30);
        StreetViewListAPI.getStreetListNew(spotDto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }
    public final void setupSearchList() {
        searchAdapter = new MainItemSearchAdapter209(new MainItemSearchAdapter209.OnScenicSpotClickListener() {
            @Override
            public void onItemClick(ScenicSpotVO item) {
                // This gate checks only isNeedPay and MAP_VR access. openOrShowVipHint also blocks
                // when AppConfigUtils.isVipRequired() is true.
                if (item.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                    if(!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){//弹出是否购买会员的弹窗
                        vipDialog = new BuyVipDialog(requireActivity()) ;
                        if(!vipDialog.isShowing()){
                            vipDialog.show();
                        }
                    }else{
                        // A user with no cached user name gets a confirmation dialog at 0.6 width,
                        // whose positive button opens the login screen.
                        CircleDialog.Builder builder = new CircleDialog.Builder();
                        builder.setTitle("提示");
                        builder.configDialog(params -> {
                            params.j = true;
                        });
                        builder.setWidth(0.6f);
                        builder.setText("你还未登录，是否立即登录？")
                                .setNegative("取消", null)
                                .setPositive("登录", v -> {
                                    return onLoginClick(v);
                                })
                                .show(requireActivity().getSupportFragmentManager());
                    }
                } else {
                    WebActivity42.startMe(requireActivity(), item);
                }
            }

            private boolean onLoginClick(View v) {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
                return true;
            }
        });
        viewBinding.rvHometownSpots.setLayoutManager(new LinearLayoutManager(requireActivity()));
        viewBinding.rvHometownSpots.setAdapter(searchAdapter);
        loadStreetList();
    }

    /**
     * A VIP item is blocked when MAP_VR is not usable and either the app config requires VIP or
     * the user needs to pay. For example, with isVip true, isVipRequired true, isNeedPay false and
     * canUse false, the hint dialog is shown. The same item with canUse true opens WebActivity42
     * directly.
     */
    public final void openOrShowVipHint(ScenicSpotVO item) {
        if (item.isVip() && (AppConfigUtils.isVipRequired() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            DialogVipHint dialog = DialogVipHint.newInstance();
            dialog.setOnActionListener(s -> {
                handleVipHintAction(s);
            });
            dialog.show(getChildFragmentManager(), "DialogVipHint");
        } else {
            WebActivity42.startMe(requireActivity(), item);
        }
    }

    private void openScenicSpot(ScenicSpotVO item) {
        openOrShowVipHint(item);
    }

    /**
     * Requests the first page (index 0, 8 items) of international, non-user-uploaded spots tagged
     * "google". Taps on the grid go through openScenicSpot to the VIP check.
     */
    public final void loadScenicGrid() {
        gridAdapter = new DataListAdapter(item -> openScenicSpot(item));
        viewBinding.rvGlobalSpots.setAdapter(gridAdapter);
        viewBinding.rvGlobalSpots.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        SearchScenicSpotDto searchScenicSpotDto = new SearchScenicSpotDto();
        searchScenicSpotDto.setUserUpload(false);
        searchScenicSpotDto.setKeyword("");
        searchScenicSpotDto.setTag("google");
        searchScenicSpotDto.setInternational(true);
        searchScenicSpotDto.setPageIndex(0);
        searchScenicSpotDto.setPageSize(8);
        NRequestManager.getStreetListNew(searchScenicSpotDto, new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> list) {
                // Posting to the grid view runs addScenicItems on the main thread, whatever thread
                // delivers the callback.
                viewBinding.rvGlobalSpots.post(() -> addScenicItems(list));
            }

            @Override
            public void callBackCountryData(List<CountryVO> list) {

            }
        });
    }

    /**
     * A null or empty result leaves the grid unchanged; otherwise the items are appended.
     */
    private void addScenicItems(List<ScenicSpotVO> items) {
        if (items != null && !items.isEmpty()) {
            gridAdapter.addData(items);
        }

    }
}

package com.zenrotor.a214;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrotor.a214.entity.*;
import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.common.vo.ScenicSpotVO;
import com.zenrotor.a214.net.event.*;
import com.zenrotor.a214.ui.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lib.core.app.dialog.BuyVipDialog;
import lib.core.app.util.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends AppTestBase {
    private static final String PLACES = "[{\"name\":\"西湖\",\"address\":\"杭州\",\"latitude\":30.2,\"longitude\":120.1},{\"name\":\"外滩\",\"address\":\"上海\"}]";

    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    static void confirm(Dialog dialog) {
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static Dialog shown(androidx.fragment.app.Fragment host, String tag) {
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void startShowsExploreThenFindAndSignsACachedUserInAgain() throws Exception {
        signIn("amy");
        store("cache", "login", "{}");
        MainActivity main = main();
        assertTrue(explore(main).isVisible());
        assertFalse(find(main).isHidden());
        assertTrue(explore(main).isHidden());
        waitFor(() -> CacheUtils.getLoginData().getUserId().equals("amy"));
    }

    @Test
    public void hometownListComesThroughTheEventAndKeepsItsRowsOnEmptyAnswers() throws Exception {
        ExploreFragment explore = explore(main());
        assertEquals(List.of("西湖断桥", "故宫角楼 (VIP)", "宽窄巷子"), rows(explore.viewBinding.rvHometownSpots));
        StreetMessageEvent.SearchHometownListMessageEvent event = new StreetMessageEvent.SearchHometownListMessageEvent();
        explore.getStreetListEvent(null);
        event.response = new Gson().fromJson("{\"code\":-1}", event.getClass().getField("response").getGenericType());
        explore.getStreetListEvent(event);
        event.response = new Gson().fromJson("{\"code\":0,\"data\":{}}", event.getClass().getField("response").getGenericType());
        explore.getStreetListEvent(event);
        assertEquals(3, explore.searchAdapter.getItemCount());
    }

    @Test
    public void globalGridFillsFromTheCallbackAndTabsSwapTheLists() throws Exception {
        ExploreFragment explore = explore(main());
        assertEquals(View.GONE, explore.viewBinding.rvGlobalSpots.getVisibility());
        tap(explore.viewBinding.tabLayout, 1);
        assertEquals(View.GONE, explore.viewBinding.rvHometownSpots.getVisibility());
        assertEquals(List.of("埃菲尔铁塔", "自由女神像 (VIP)"), rows(explore.viewBinding.rvGlobalSpots));
        tap(explore.viewBinding.tabLayout, 0);
        assertEquals(View.VISIBLE, explore.viewBinding.rvHometownSpots.getVisibility());
        assertEquals(View.GONE, explore.viewBinding.rvGlobalSpots.getVisibility());
    }

    @Test
    public void backendFailureLeavesBothListsEmpty() throws Exception {
        server.stop(0);
        try {
            ExploreFragment explore = explore(open(MainActivity.class));
            Thread.sleep(500);
            idle();
            assertEquals(0, explore.searchAdapter.getItemCount() + explore.gridAdapter.getItemCount());
        } finally {
            server = null;
            startBackend();
        }
    }

    @Test
    public void hometownSpotOpensFreeAndGatesVipBehindLoginThenPurchase() throws Exception {
        MainActivity main = main();
        RecyclerView list = explore(main).viewBinding.rvHometownSpots;
        tap(list, 0);
        assertEquals("西湖断桥", ((ScenicSpotVO) next(WebActivity42.class).getSerializableExtra("spot")).getName());
        tap(list, 1);
        confirm(ShadowDialog.getLatestDialog());
        next(LoginDH19Activity.class);
        signIn("bob");
        tap(list, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyVipDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gridVipSpotShowsTheHintWhoseConfirmLeadsToLoginOrPurchase() throws Exception {
        store("cache", "login", "{\"vip\":true}");
        MainActivity main = main();
        ExploreFragment explore = explore(main);
        tap(explore.viewBinding.tabLayout, 1);
        tap(explore.viewBinding.rvGlobalSpots, 0);
        next(WebActivity42.class);
        tap(explore.viewBinding.rvGlobalSpots, 1);
        confirm(shown(explore, "DialogVipHint"));
        next(LoginDH19Activity.class);
        signIn("cat");
        tap(explore.viewBinding.rvGlobalSpots, 1);
        confirm(shown(explore, "DialogVipHint"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyVipDialog);
    }

    @Test
    public void vipGatesOpenWhenAnyConditionFailsAndIgnoreOtherHintActions() throws Exception {
        store("cache", "login", "{\"vip\":true}");
        ExploreFragment explore = explore(main());
        tap(explore.viewBinding.rvHometownSpots, 1);
        next(WebActivity42.class);
        store("cache", "login", "{\"features\":[\"MAP_VR\"]}");
        tap(explore.viewBinding.rvHometownSpots, 1);
        next(WebActivity42.class);
        tap(explore.viewBinding.tabLayout, 1);
        tap(explore.viewBinding.rvGlobalSpots, 1);
        next(WebActivity42.class);
        Method action = ExploreFragment.class.getDeclaredMethod("handleVipHintAction", String.class);
        action.setAccessible(true);
        action.invoke(explore, "0");
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyVipDialog);
    }

    @Test
    public void moonEntryOpensTheMoonPage() throws Exception {
        explore(main()).viewBinding.moonEntry.performClick();
        next(MoonWebActivity.class);
    }

    @Test
    public void feedbackCountsCapsAndChecksTheText() {
        FeekCommitActivity feedback = open(FeekCommitActivity.class);
        feedback.viewBinding.etContent.setText("好".repeat(250));
        assertEquals("200/200", feedback.viewBinding.tvCount.getText().toString());
        assertEquals(200, feedback.viewBinding.etContent.length());
        feedback.viewBinding.etContent.setText("  ");
        feedback.viewBinding.btnSubmit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.viewBinding.etContent.setText("地图很好用");
        feedback.viewBinding.btnSubmit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void findShowsTheLoginStateAndRefreshesOnSuccessEvents() throws Exception {
        LoginDH19Activity login = open(LoginDH19Activity.class);
        tap((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0), 2);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        FindFragment1 find = find(main());
        assertEquals("登录/注册", find.viewBinding.tvUserName.getText().toString());
        assertEquals(View.GONE, find.viewBinding.accountLayout.getVisibility());
        find.viewBinding.tvUserName.performClick();
        next(LoginDH19Activity.class);
        signIn("dan");
        EventBus.getDefault().post(new AutoLoginEvent(true));
        idle();
        assertEquals("用户名:dan", find.viewBinding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, find.viewBinding.accountLayout.getVisibility());
        find.viewBinding.tvUserName.performClick();
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        CacheUtils.clearUser();
        EventBus.getDefault().post(new AutoLoginEvent(false));
        idle();
        assertEquals("用户名:dan", find.viewBinding.tvUserName.getText().toString());
        EventBus.getDefault().post(new PayResultEvent(true));
        idle();
        assertEquals("登录/注册", find.viewBinding.tvUserName.getText().toString());
        signIn("dan");
        EventBus.getDefault().post(new PayEvent(true));
        idle();
        assertEquals("用户名:dan", find.viewBinding.tvUserName.getText().toString());
    }

    @Test
    public void deletingTheAccountToastsItsResult() throws Exception {
        FindFragment1 find = find(main());
        EventBus.getDefault().post(new DeleteUserEvent(false, "账号不存在"));
        idle();
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new DeleteUserEvent(false, null));
        idle();
        assertEquals("注销失败，请重试！", ShadowToast.getTextOfLatestToast());
        signIn("eve");
        ViewGroup mine = (ViewGroup) ((ViewGroup) open(MineNewActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        tap(mine, 0);
        next(FeekCommitActivity.class);
        tap(mine, 1);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录/注册", find.viewBinding.tvUserName.getText().toString());
    }

    @Test
    public void collectRowOpensThePanoramaAndClearsAfterConfirm() throws Exception {
        store("list_cache", "favorite_2", PLACES);
        FindFragment1 find = find(main());
        assertEquals(List.of("西湖", "外滩"), rows(find.viewBinding.rvCollect));
        assertEquals(View.GONE, find.viewBinding.collectEmptyView.getVisibility());
        tap(find.viewBinding.rvCollect, 1);
        assertEquals("外滩", ((PoiBean) next(PanoramaActivity.class).getParcelableExtra("poi")).getName());
        find.viewBinding.clearCollect.performClick();
        idle();
        confirm(shown(find, "PublicDialog"));
        assertTrue(ListCacheConfig.getFavorite2().isEmpty());
        assertEquals(View.VISIBLE, find.viewBinding.collectEmptyView.getVisibility());
        assertEquals(View.GONE, find.viewBinding.rvCollect.getVisibility());
    }

    @Test
    public void favoritesShowOrTheEmptyViewAndOpenDetailsOnlyWithPermission() throws Exception {
        FindFragment1 empty = find(main());
        assertEquals(View.VISIBLE, empty.viewBinding.favoriteEmptyView.getVisibility());
        assertEquals(View.GONE, empty.viewBinding.favoriteLayout.getVisibility());
        store("list_cache", "favorite_0", PLACES);
        FindFragment1 find = find(main());
        assertEquals(View.VISIBLE, find.viewBinding.favoriteLayout.getVisibility());
        tap(find.viewBinding.rvFavorites, 0);
        ShadowActivity.PermissionsRequest ask = shadowOf(find.requireActivity()).getLastRequestedPermission();
        find.requireActivity().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(App.instance).getNextStartedActivity().getAction());
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        shadowOf(App.instance).grantPermissions(PermissionUtils.PERMISSIONS);
        tap(find.viewBinding.rvFavorites, 0);
        assertEquals("西湖", ((PoiBean) next(PoiSearchDetailsActivity.class).getParcelableExtra("poi")).getName());
    }

    @Test
    public void findEntriesOpenTheirScreens() throws Exception {
        FindFragment1 find = find(main());
        find.viewBinding.mineEntry.performClick();
        next(MineNewActivity.class);
        find.viewBinding.collectEntry.performClick();
        next(CollectActivity.class);
        find.viewBinding.browseEntry.performClick();
        next(BrowseActivity.class);
    }
}

/*
 * Robolectric tests that drive whole screens by visible text against the backend started on
 * base_url's port. shown polls the main looper until a text appears, texts reads the visible
 * TextViews in order, tap clicks touchables by text prefix, and opened lists the launches since
 * its last call, newest first. The tests cover explore's spot taps, find's sign-in and favorites,
 * and the feedback limit.
 */
package com.zenrotor.a214;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.hcsc.jjdt.R;
import com.zenrotor.a214.entity.ListCacheConfig;
import com.zenrotor.a214.net.event.*;
import com.zenrotor.a214.ui.*;

import java.net.URI;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static boolean started;
    boolean signedInAgain;

    @Subscribe
    public void signedInAgain(AutoLoginEvent event) { signedInAgain = event.isSuccess(); }

    @Before
    public void startBackend() throws Exception {
        // start gets the port from the base_url resource's URI, and a non-null server sets
        // started, so later tests skip this.
        started = started || backend.BackendServer.start(URI.create(App.instance.getString(R.string.base_url)).getPort()) != null;
    }

    // Prints what the window shows once it shows the text.
    static String shown(Window window, String text) throws InterruptedException {
        // At most 100 rounds of 20 ms plus a looper idle, so after about two seconds it returns
        // whatever is showing.
        for (int i = 0; i < 100 && !texts(window.getDecorView()).contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = texts(window.getDecorView());
        System.out.println(shown);
        return shown;
    }

    static String texts(View view) {
        // Each TextView adds its text and a semicolon, then its children follow in order, so the
        // main tabs read 探索;发现;.
        String texts = view instanceof TextView ? ((TextView) view).getText() + ";" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        // isShown is false under a hidden page, so that page adds nothing.
        return view.isShown() ? texts : "";
    }

    static void tap(Window window, String text) {
        // Clicks every match, so a prefix shared by two views clicks both.
        for (View view : window.getDecorView().getTouchables()) {
            if (texts(view).startsWith(text)) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Window dialog() {
        return ShadowDialog.getLatestDialog().getWindow();
    }

    static String opened() {
        String opened = "";
        // getNextStartedActivity gives the newest launch first, and each call empties the queue.
        for (Intent next; (next = shadowOf(App.instance).getNextStartedActivity()) != null; ) {
            // substring(21) drops the 21-character com.zenrotor.a214.ui. prefix.
            opened += next.getComponent().getShortClassName().substring(21) + ";";
        }
        return opened;
    }

    static void store(String file, String key, String json) {
        // commit makes the next read see the value.
        App.instance.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, json).commit();
        EventBus.getDefault().post(new PayEvent(true));
    }

    @Test
    public void exploreSpotsOpenWhenFreeAndVipOnesAskToSignInThenToBuy() throws Exception {
        Window main = Robolectric.setupActivity(MainActivity.class).getWindow();
        shown(main, "故宫");
        tap(main, "故宫角楼");
        tap(dialog(), "登录");
        tap(main, "西湖断桥");
        tap(main, "全球街景");
        shown(main, "自由");
        store("cache", "user", "{\"vip\":true}");
        tap(main, "自由女神像");
        tap(dialog(), "确定");
        store("cache", "user", "{\"userName\":\"bob\"}");
        tap(main, "自由女神像");
        tap(dialog(), "确定");
        assertTrue(shown(dialog(), "支付").contains("支付暂不可用"));
        main.findViewById(R.id.moon_entry).performClick();
        // Newest first: the moon entry, sign-in for the user with vip but no name, the free 西湖断桥
        // in WebActivity42, then sign-in from 故宫角楼; the named user without vip got the payment
        // dialog instead.
        assertEquals("MoonWebActivity;LoginDH19Activity;WebActivity42;LoginDH19Activity;", opened());
    }

    // Also the start: run alone, it prints what each screen shows.
    @Test
    public void startShowsExploreThenFindWhichFollowsTheSignInAndOpensItsEntriesAndPlaces() throws Exception {
        // Seeds the type-2 and type-0 favorites that the find page later lists as 西湖 and 外滩.
        store("list_cache", "favorite_2", "[{\"name\":\"西湖\"}]");
        store("list_cache", "favorite_0", "[{\"name\":\"外滩\"}]");
        shadowOf(App.instance).grantPermissions(lib.core.app.util.PermissionUtils.PERMISSIONS);
        var first = Robolectric.buildActivity(MainActivity.class).setup();
        Window main = first.get().getWindow();
        assertEquals("家乡街景;全球街景;西湖断桥;故宫角楼;广告位;探索;发现;街景地图;", shown(main, "故宫"));
        tap(main, "发现");
        assertTrue(shown(main, "登录").startsWith("登录/注册;我的;我的收藏;浏览记录;清空;西湖"));
        // 我的 also matches 我的收藏 by prefix, so one tap starts both MineNewActivity and
        // CollectActivity.
        for (String entry : new String[]{"登录", "我的", "浏览", "西湖", "外滩", "清空"}) {
            tap(main, entry);
        }
        // Confirming 清空 empties favorite_2, as the later 暂无收藏 and [] show.
        tap(dialog(), "确定");
        store("cache", "user", "{\"userName\":\"dan\",\"userId\":\"dan\"}");
        // With a user saved, a failed DeleteUserEvent leaves the find page showing that user plus
        // a failure toast.
        EventBus.getDefault().post(new DeleteUserEvent(false, null));
        assertTrue(shown(main, "dan").startsWith("用户名:dan;账号已登录;我的;我的收藏;浏览记录;清空;暂无收藏;外滩"));
        assertEquals("注销失败，请重试！[]", ShadowToast.getTextOfLatestToast() + ListCacheConfig.getFavorite2());
        store("list_cache", "favorite_2", "[{\"name\":\"西湖\"},{\"name\":\"灵隐\"}]");
        first.pause().resume();
        shown(main, "灵隐");
        tap(main, "灵隐");
        assertEquals("PanoramaActivity;PoiSearchDetailsActivity;PanoramaActivity;BrowseActivity;CollectActivity;MineNewActivity;LoginDH19Activity;", opened());
        EventBus.getDefault().register(this);
        // Registering only just before, the test catches this MainActivity's AutoLoginEvent;
        // recreate rebuilds it with fresh pages.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get().getWindow();
        tap(main, "发现");
        assertTrue(signedInAgain && shown(main, "dan").startsWith("用户名:dan"));
    }

    @Test
    public void feedbackCapsTheTextAndRefusesBlanks() {
        Window feedback = Robolectric.setupActivity(FeekCommitActivity.class).getWindow();
        TextView content = feedback.findViewById(R.id.et_content);
        content.setText(" ");
        tap(feedback, "提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // 250 characters go in, yet the counter shows the 200/200 cap and submitting succeeds; the
        // lone space before counted as blank.
        content.setText("好".repeat(250));
        tap(feedback, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(feedback.getDecorView()).contains("200/200"));
    }
}

/*
 * Full-screen WebView whose title and URL come from the title and url extras; start builds that
 * intent for any screen class, and startMe fills it from a spot.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenrotor.a214.net.common.vo.ScenicSpotVO;

public class WebActivity42 extends Activity {
    public static void startMe(Activity activity, ScenicSpotVO spot) { start(activity, WebActivity42.class, spot.getName(), spot.getUrl()); }

    /**
     * Takes the screen class so that MoonWebActivity can reuse this launcher with its own class.
     */
    static void start(Activity activity, Class<?> screen, String title, String url) {
        activity.startActivity(new Intent(activity, screen).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

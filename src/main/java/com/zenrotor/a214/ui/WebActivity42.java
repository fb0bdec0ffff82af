package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenrotor.a214.net.common.vo.ScenicSpotVO;

public class WebActivity42 extends Activity {
    public static void startMe(Activity activity, ScenicSpotVO spot) {
        activity.startActivity(new Intent(activity, WebActivity42.class).putExtra("spot", spot));
    }

    static void showPage(Activity activity, String title, String url) {
        activity.setTitle(title);
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScenicSpotVO spot = (ScenicSpotVO) getIntent().getSerializableExtra("spot");
        showPage(this, spot.getName(), spot.getUrl());
    }
}

package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hcsc.jjdt.R;

public class MoonWebActivity extends Activity {
    public static void startMe(Activity activity) {
        activity.startActivity(new Intent(activity, MoonWebActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebActivity42.showPage(this, "月球", getString(R.string.moon_url));
    }
}

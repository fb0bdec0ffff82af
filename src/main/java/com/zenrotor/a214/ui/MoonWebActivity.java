/*
 * Web screen titled 月球 (moon) that opens the moon_url string resource.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;

import com.hcsc.jjdt.R;

public class MoonWebActivity extends WebActivity42 {
    public static void startMe(Activity activity) { start(activity, MoonWebActivity.class, "月球", activity.getString(R.string.moon_url)); }
}

/*
 * Favorites screen; it sets only the title 我的收藏 and no content view.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;
import android.os.Bundle;

public class CollectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的收藏");
    }
}

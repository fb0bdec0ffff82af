/*
 * Shows one PoiBean's toString as plain text; startAc sends the place as the poi extra.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenrotor.a214.entity.PoiBean;

public class PoiSearchDetailsActivity extends Activity {
    public static void startAc(Activity activity, PoiBean poi) {
        activity.startActivity(new Intent(activity, PoiSearchDetailsActivity.class).putExtra("poi", poi));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Needs the poi extra: without it, getParcelableExtra gives null and toString throws.
        text.setText(getIntent().getParcelableExtra("poi").toString());
        setContentView(text);
    }
}

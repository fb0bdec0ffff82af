/*
 * Account screen built in code: feedback opens FeekCommitActivity, and the delete button, shown
 * only when a user name is cached, clears the cache and posts DeleteUserEvent; column also lays
 * out LoginDH19Activity.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;

public class MineNewActivity extends Activity {
    /**
     * Takes its context from the first view, so it needs at least one; none throws
     * ArrayIndexOutOfBoundsException.
     */
    static LinearLayout column(View... views) {
        LinearLayout column = new LinearLayout(views[0].getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            column.addView(view);
        }
        return column;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的");
        Button feedback = new Button(this);
        feedback.setText("投诉意见");
        feedback.setOnClickListener(v -> startActivity(new Intent(this, FeekCommitActivity.class)));
        Button delete = new Button(this);
        delete.setText("注销账号");
        delete.setVisibility(TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()) ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> {
            // Clears every key in the cache file, then posts success with no message.
            CacheUtils.clearUser();
            EventBus.getDefault().post(new DeleteUserEvent(true, null));
        });
        setContentView(column(feedback, delete));
    }
}

package com.zenrotor.a214.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.NRequestManager;
import com.zenrotor.a214.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The account page: feedback for everyone, and deleting the account when signed in.
 */
public class MineNewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button feedback = new Button(this);
        feedback.setText("投诉意见");
        feedback.setOnClickListener(v -> startActivity(new Intent(this, FeekCommitActivity.class)));
        layout.addView(feedback);
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            Button delete = new Button(this);
            delete.setText("注销账号");
            delete.setOnClickListener(v -> NRequestManager.deleteUser(CacheUtils.getLoginData().getUserId(), response -> {
                if (response.isSuccess()) {
                    CacheUtils.clearUser();
                }
                EventBus.getDefault().post(new DeleteUserEvent(response.isSuccess(), response.getMsg()));
            }));
            layout.addView(delete);
        }
        setContentView(layout);
    }
}

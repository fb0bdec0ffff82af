/*
 * Sign-in form built in code; with both fields filled, it saves a User for the name and closes.
 */
package com.zenrotor.a214.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.*;

import com.zenrotor.a214.net.CacheUtils;

public class LoginDH19Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("登录");
        EditText name = new EditText(this), password = new EditText(this);
        name.setHint("用户名");
        password.setHint("密码");
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            // If either field is empty, a toast shows and the screen stays open.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(password.getText())) {
                Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the name is saved; the password is checked for emptiness and then discarded.
            CacheUtils.saveLogin(new CacheUtils.User(name.getText().toString()));
            finish();
        });
        setContentView(MineNewActivity.column(name, password, login));
    }
}

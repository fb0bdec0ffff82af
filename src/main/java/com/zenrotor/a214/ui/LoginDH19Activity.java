package com.zenrotor.a214.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.*;

import com.zenrotor.a214.net.CacheUtils;
import com.zenrotor.a214.net.NRequestManager;

public class LoginDH19Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("登录");
        EditText name = new EditText(this);
        name.setHint("用户名");
        EditText password = new EditText(this);
        password.setHint("密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            String userName = name.getText().toString().trim();
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password.getText())) {
                Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
                return;
            }
            NRequestManager.login(new CacheUtils.UserPassword(userName, password.getText().toString()), response -> runOnUiThread(() -> {
                Toast.makeText(this, response.isSuccess() ? "登录成功" : response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.isSuccess()) {
                    finish();
                }
            }));
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(password);
        layout.addView(login);
        setContentView(layout);
    }
}

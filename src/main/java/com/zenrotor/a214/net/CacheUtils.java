package com.zenrotor.a214.net;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrotor.a214.App;
import com.zenrotor.a214.net.constants.FeatureEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user and the backend's login data, kept as JSON. What was bought comes from the
 * login data alone.
 */
public class CacheUtils {
    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("cache", 0);
    }

    public static UserPassword getUserPassword() {
        return new Gson().fromJson(prefs().getString("user", "{}"), UserPassword.class);
    }

    public static LoginData getLoginData() {
        return new Gson().fromJson(prefs().getString("login", "{}"), LoginData.class);
    }

    static void saveLogin(UserPassword user, LoginData data) {
        prefs().edit().putString("user", new Gson().toJson(user)).putString("login", new Gson().toJson(data)).commit();
    }

    public static void clearUser() {
        prefs().edit().clear().commit();
    }

    public static boolean isNeedPay() {
        return !getLoginData().vip;
    }

    public static boolean canUse(FeatureEnum feature) {
        return getLoginData().features.contains(feature.name());
    }

    public static class UserPassword {
        private String userName = "";
        private String password = "";

        public UserPassword() {
        }

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class LoginData {
        private String userId = "";
        private boolean vip;
        private List<String> features = new ArrayList<>();

        public String getUserId() {
            return userId;
        }
    }
}

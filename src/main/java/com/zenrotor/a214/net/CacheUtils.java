/*
 * Keeps the signed-in user as JSON under the key user in the cache preferences and parses it again
 * on every call, so writes made elsewhere show at once; nothing saved gives a blank User.
 */
package com.zenrotor.a214.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrotor.a214.App;
import com.zenrotor.a214.net.constants.FeatureEnum;

import java.util.ArrayList;
import java.util.List;

public class CacheUtils {
    private static SharedPreferences prefs() { return App.instance.getSharedPreferences("cache", Context.MODE_PRIVATE); }

    public static User getUserPassword() { return getLoginData(); }

    public static User getLoginData() { return new Gson().fromJson(prefs().getString("user", "{}"), User.class); }

    /**
     * commit writes before returning, unlike apply.
     */
    public static void saveLogin(User user) { prefs().edit().putString("user", new Gson().toJson(user)).commit(); }

    /**
     * Clears every key in the cache file, not only user.
     */
    public static void clearUser() { prefs().edit().clear().commit(); }

    public static boolean isNeedPay() { return !getLoginData().vip; }

    /**
     * Compares feature.name(), so MAP_VR must appear as the string "MAP_VR".
     */
    public static boolean canUse(FeatureEnum feature) { return getLoginData().features.contains(feature.name()); }

    public static class User {
        private String userName = "", userId = "";
        private boolean vip;
        private List<String> features = new ArrayList<>();

        public User() {
        }

        // No sign-in service: the id is the name.
        public User(String userName) { this.userName = userId = userName; }

        public String getUserName() { return userName; }

        public String getUserId() { return userId; }
    }
}

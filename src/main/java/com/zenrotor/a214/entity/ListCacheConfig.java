/*
 * Keeps favorite place lists as JSON in the list_cache preferences, one key per type.
 */
package com.zenrotor.a214.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotor.a214.App;

import java.util.List;

public class ListCacheConfig {
    private static SharedPreferences prefs() { return App.instance.getSharedPreferences("list_cache", Context.MODE_PRIVATE); }

    public static List<PoiBean> getFavoriteList(int type) {
        // A missing key reads as "[]", which gives an empty list rather than null.
        String json = prefs().getString("favorite_" + type, "[]");
        return new Gson().fromJson(json, new TypeToken<List<PoiBean>>() {}.getType());
    }

    public static List<PoiBean> getFavorite2() { return getFavoriteList(2); }

    public static void addFavorite2(List<PoiBean> list) {
        // Overwrites the whole favorite_2 list; apply saves it asynchronously.
        prefs().edit().putString("favorite_2", new Gson().toJson(list)).apply();
    }
}

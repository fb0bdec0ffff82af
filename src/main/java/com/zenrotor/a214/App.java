package com.zenrotor.a214;

import android.app.Application;

/**
 * Keeps the application context for the static caches and the base URL setting.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

package com.ixlevex.period.calendar.appBase;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest; it keeps the one instance so that code without a
 * context at hand (AppPref's ad settings, the models' unit labels) can reach the app's context.
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}

package com.ixlevex.period.calendar.forum.utill;

import android.os.Handler;
import android.os.Looper;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.MyApp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the forum server. Its address is the app's forum_base_url
 * setting; callbacks are posted to the main thread.
 */
public class RetrofitClientInstance {

    /**
     * When set (tests that start the forum server on a free port), used instead of the setting.
     */
    static String baseUrl;

    public static Retrofit getRetrofitInstance() {
        String url = baseUrl != null ? baseUrl : MyApp.getAppContext().getString(R.string.forum_base_url);
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}

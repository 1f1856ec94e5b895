package com.ixlevex.period.calendar.appBase.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one job off the main thread and starts as soon as it is built: onPreExecute runs at once on
 * the calling (main) thread, doInBackground on a background thread, and onPostExecute is then
 * posted to the main looper. Jobs run one after another, in the order they were built.
 */
public class BackgroundAsync {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundAsync");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The context, progress flag and message are what the callers pass; no progress is shown.
     */
    public BackgroundAsync(Context context, boolean isShowProgress, String message, OnAsyncBackground onAsyncBackground) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        onAsyncBackground.onPreExecute();
        EXECUTOR.execute(() -> {
            onAsyncBackground.doInBackground();
            mainHandler.post(onAsyncBackground::onPostExecute);
        });
    }
}

package com.google.apps.tiktok.contrib.work;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * The worker that the work manager starts for each request of the TikTok work manager
 * (TikTokWorkManager.buildWorkRequest names its class). The work manager library is not part of
 * this build, so nothing starts it.
 */
public final class TikTokListenableWorker {
    private final Context context;
    private final WorkerParameters parameters;

    public TikTokListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }
}

/*
 * Declares what the application object must supply to cloud sync code: an updater, shared globals,
 * a Context, an authority string and an initialization callback.
 */
package com.google.android.apps.uploader.cloudsync;

import android.content.Context;

import com.google.android.apps.uploader.GphotosUpdater;

public interface CloudSync {
    public GphotosUpdater getGphotosUpdater();
    public CloudSyncGlobals getCloudSyncGlobals();
    public Context getContext();
    public void onCloudSyncInitialize();
    public String getAuthority();
}

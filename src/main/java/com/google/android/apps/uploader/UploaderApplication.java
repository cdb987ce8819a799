/*
 * Creates and owns the process-wide CloudSyncGlobals and exposes it, along with the content
 * authority and context, through the CloudSync interface that UploadService and
 * UploadsAsyncQueryHandler rely on.
 */
package com.google.android.apps.uploader;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

public class UploaderApplication extends Application implements CloudSync {
  private static final String AUTHORITY = "com.google.android.apps.uploader";

  private CloudSyncGlobals cloudSyncGlobals;

  @Override
  public void onCreate() {
    super.onCreate();

    // Application.onCreate runs before any service of the process is created, so the globals exist
    // by the time UploadService.onCreate reads them.
    cloudSyncGlobals = new CloudSyncGlobals(this);
    cloudSyncGlobals.onCreate();
  }

  @Override
  public void onTerminate() {
    cloudSyncGlobals.onTerminate();
    super.onTerminate();
  }

  @Override
  public void onCloudSyncInitialize() {
    // Turns on the preference that UploadService checks before it will run.
    PrefsEditor.create(getCloudSyncGlobals().getPrefs())
        .putBoolean(PrefKey.ENABLE_MEDIA_DETECTOR.name(), true)
        .apply();
  }

  @Override
  public String getAuthority() {
    return AUTHORITY;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public CloudSyncGlobals getCloudSyncGlobals() {
    return cloudSyncGlobals;
  }

  @Override
  public GphotosUpdater getGphotosUpdater() {
    throw new IllegalStateException("not implemented yet");
  }
}

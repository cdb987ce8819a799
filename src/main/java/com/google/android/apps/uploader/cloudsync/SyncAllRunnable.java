/*
 * Runs one full camera sync for an account. It reads the owner id from preferences, asks a new
 * CloudSynchronizer for the unmatched files and, if there are any, starts UploadService with one
 * multi-upload intent. Listeners are held by weak reference. They then get SUCCESS with the
 * counts, CANCELED on interruption, or ERROR on an ApplicationException, with -1 counts in those
 * two cases.
 */
package com.google.android.apps.uploader.cloudsync;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.UploadService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SyncAllRunnable implements Runnable {

  /**
   * Sent to UploadService as the "priority" extra of the upload intent.
   */
  private static final int SYNC_ALL_PRIORITY = 90000;

  public enum SyncAllRunnableResult { SUCCESS, CANCELED, ERROR };

  public interface SyncAllRunnableListener {
    public void onSyncAllResult(SyncAllRunnableResult result, int photoCount, int videoCount);
  }

  /**
   * Weak references let listeners be garbage-collected; cleared ones are pruned during
   * notification.
   */
  private final Set<WeakReference<SyncAllRunnableListener>> syncAllRunnableListeners =
      new HashSet<WeakReference<SyncAllRunnableListener>>();
  private final CloudSync app;
  private final String account;

  public SyncAllRunnable(CloudSync app, String account) {
    this.app = app;
    this.account = account;
  }

  @Override
  public void run() {
    try {
      CloudSyncGlobals cloudSyncGlobals = app.getCloudSyncGlobals();
      SharedPreferences prefs = cloudSyncGlobals.getPrefs();
      long ownerGaiaId = PrefKey.PHOTOS_OWNER_GAIA_ID.getLong(prefs);
      // A new synchronizer per run, whose constructor registers it with the shared updater.
      CloudSynchronizer cs = new CloudSynchronizer(app, app.getGphotosUpdater());
      CloudSynchronizer.SyncResults results = cs.sync(ownerGaiaId);
      Log.d("MediaUploader", String.format("SyncAllThread uploadable photos=%d videos=%d",
          results.photosToUpload, results.videosToUpload));
      // With nothing to upload no service is started, but listeners still get SUCCESS with zero
      // counts.
      if (results.uploads.size() > 0) {
        Intent intent = new Intent(app.getContext(), UploadService.class);
        intent.setAction("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE");
        intent.putExtra("account", account);
        intent.putExtra("ownerGaiaId", ownerGaiaId);
        intent.putExtra("target",
            "picasa");
        intent.putExtra("picasa.albumId", "camera-sync");
        intent.putExtra("priority", SYNC_ALL_PRIORITY);
        // The unmatched content URIs go as the EXTRA_STREAM list.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, results.uploads);
        app.getContext().startService(intent);
      }
      notifiyResultListeners(SyncAllRunnableResult.SUCCESS, results.photosToUpload,
          results.videosToUpload);
    } catch (InterruptedException e) {
      Log.e("MediaUploader", "SyncAllRunner.run: ", e);
      // -1 counts mark results that carry no totals.
      notifiyResultListeners(SyncAllRunnableResult.CANCELED, -1, -1);
    } catch (ApplicationException e) {
      Log.e("MediaUploader", "SyncAllRunner.run: ", e);
      notifiyResultListeners(SyncAllRunnableResult.ERROR, -1, -1);
    } 
  }

  public void registerSyncAllRunnableListener(SyncAllRunnableListener listener) {
    syncAllRunnableListeners.add(new WeakReference<SyncAllRunnableListener>(listener));
  }

  /**
   * Compares by identity; a cleared reference matches only if null is passed.
   */
  public void unregisterSyncAllRunnableListener(SyncAllRunnableListener listener) {
    Iterator<WeakReference<SyncAllRunnableListener>> iter = syncAllRunnableListeners.iterator();
    while (iter.hasNext()) {
      WeakReference<SyncAllRunnableListener> ref = iter.next();
      SyncAllRunnableListener tmp = ref.get();
      if (tmp == listener) {
        iter.remove();
      }
    }
  }

  /**
   * Calls each live listener on the running thread and removes references whose listener has been
   * collected.
   */
  private void notifiyResultListeners(SyncAllRunnableResult result,
      int photoCount, int videoCount) {
    Iterator<WeakReference<SyncAllRunnableListener>> iter = syncAllRunnableListeners.iterator();
    while (iter.hasNext()) {
      WeakReference<SyncAllRunnableListener> ref = iter.next();
      SyncAllRunnableListener listener = ref.get();
      if (listener == null) {
        iter.remove();
      } else {
        listener.onSyncAllResult(result, photoCount, videoCount);
      }
    }
  }

}

/*
 * Runs four asynchronous content-provider queries for one account (the next pending upload, the
 * last completed upload, and pending and completed image and video counts) and caches the results
 * for the getters. Each batch is tagged with a nanoTime cookie. Results from an older batch are
 * closed and ignored, and listeners are told only once all four queries of the current batch have
 * reported. Listeners are held through weak references and pruned once collected.
 */
package com.google.android.apps.uploader;

import android.content.AsyncQueryHandler;
import android.database.Cursor;
import android.util.Log;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UploadsAsyncQueryHandler extends AsyncQueryHandler {
  private static final String LOG_TAG = "MediaUploader";

  /**
   * Each token is a separate bit so that completedFlags can OR them together. MASK_ALL is 0x0F.
   */
  private static final int TOKEN_QUERY_NEXT_PENDING = 0x01;
  private static final int TOKEN_QUERY_LAST_COMPLETED = 0x02;
  private static final int TOKEN_QUERY_PENDING_STATS = 0x04;
  private static final int TOKEN_QUERY_COMPLETED_STATS = 0x08;

  private static final int MASK_ALL = (TOKEN_QUERY_NEXT_PENDING | TOKEN_QUERY_LAST_COMPLETED
      | TOKEN_QUERY_PENDING_STATS | TOKEN_QUERY_COMPLETED_STATS);

  private final Set<WeakReference<CloudSyncGlobals.DatabaseChangeListener>> listeners =
      new HashSet<WeakReference<CloudSyncGlobals.DatabaseChangeListener>>();

  private final CloudSync app;

  private Long timestamp;
  private int completedFlags;

  private long pendingPhotos = 0;
  private long pendingVideos = 0;
  private long completedPhotos = 0;
  private long completedVideos = 0;
  private UploadInfo nextPendingInfo = null;
  private CompletedUploadInfo lastCompletedInfo = null;

  public UploadsAsyncQueryHandler(CloudSync application) {
    super(application.getContext().getContentResolver());

    this.app = application;
  }

  public void query(String account) {
    // With a null account nothing is queried and the cached values stay as they were.
    if (account != null) {
      final String[] selectionArgs = new String[] { account };
      // A new cookie makes any batch still in flight stale.
      timestamp = System.nanoTime();
      // Cleared so that tokens counted in an earlier batch do not satisfy the mask for this one.
      completedFlags = 0;
      startQuery(TOKEN_QUERY_NEXT_PENDING, timestamp,
          UploadsContentProvider.getNextPendingUri(app), null, null, selectionArgs,
          null);
      startQuery(TOKEN_QUERY_LAST_COMPLETED, timestamp,
          UploadsContentProvider.getLastCompletedUri(app), null, null, selectionArgs, null);
      startQuery(TOKEN_QUERY_PENDING_STATS, timestamp,
          UploadsContentProvider.getPendingMimeTypesUri(app), null, null, selectionArgs, null);
      startQuery(TOKEN_QUERY_COMPLETED_STATS, timestamp,
          UploadsContentProvider.getCompletedMimeTypesUri(app), null, null, selectionArgs, null);
    }
  }

  @Override
  protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
    // Long.equals compares values, so only callbacks carrying the current batch's cookie update
    // state.
    if (timestamp.equals(cookie)) {
      if (cursor != null) {
        try {
          switch (token) {
            case TOKEN_QUERY_NEXT_PENDING:
              // An empty result sets the cached info to null. The stats cases below instead keep
              // their previous counts on an empty cursor.
              if (cursor.moveToFirst()) {
                nextPendingInfo = UploadInfo.fromCursor(cursor);
              }
              else {
                nextPendingInfo = null;
              }
              break;

            case TOKEN_QUERY_LAST_COMPLETED:
              if (cursor.moveToFirst()) {
                lastCompletedInfo = CompletedUploadInfo.fromCursor(cursor);
              }
              else {
                lastCompletedInfo = null;
              }
              break;

            case TOKEN_QUERY_PENDING_STATS:
              if (cursor.moveToFirst()) {
                pendingPhotos =
                    cursor.getLong(cursor
                        .getColumnIndexOrThrow("images"));
                pendingVideos =
                    cursor.getLong(cursor
                        .getColumnIndexOrThrow("videos"));
              }
              break;

            case TOKEN_QUERY_COMPLETED_STATS:
              if (cursor.moveToFirst()) {
                completedPhotos =
                    cursor.getLong(cursor
                        .getColumnIndexOrThrow("images"));
                completedVideos =
                    cursor.getLong(cursor
                        .getColumnIndexOrThrow("videos"));
              }
              break;

            default:
              break;
          }
        }
        finally {
          // Closes the cursor even when getColumnIndexOrThrow throws for a missing column.
          cursor.close();
        }
      }

      // Counted as complete even when the cursor is null. That token's cached value then stays as
      // it was.
      onComplete(token);
    }
    else if (cursor != null) {
      // A stale batch's cursor is closed without touching state or completion flags.
      cursor.close();
    }
  }

  private void onComplete(int tokenType) {
    completedFlags |= tokenType;
    // For example, NEXT_PENDING (1) and PENDING_STATS (4) give 5, LAST_COMPLETED raises it to 7,
    // and COMPLETED_STATS makes 15. Listeners are notified only at that point.
    if ((completedFlags & MASK_ALL) == MASK_ALL) {
      notifiyDatabaseChangeListeners();
    }
  }

  public void registerDatabaseChangeListener(CloudSyncGlobals.DatabaseChangeListener listener) {
    // WeakReference does not override equals, so registering the same listener twice adds two
    // entries, and it is notified twice.
    listeners.add(new WeakReference<CloudSyncGlobals.DatabaseChangeListener>(listener));
  }

  public void unregisterDatabaseChangeListener(CloudSyncGlobals.DatabaseChangeListener listener) {
    for (Iterator<WeakReference<CloudSyncGlobals.DatabaseChangeListener>> iter = listeners.iterator();
        iter.hasNext();) {
      WeakReference<CloudSyncGlobals.DatabaseChangeListener> ref = iter.next();
      // Matches by identity and removes every entry for this listener.
      if (ref.get() == listener) {
        iter.remove();
      }
    }
  }

  private void notifiyDatabaseChangeListeners() {
    Log.d(LOG_TAG, "UploadsAsyncQueryHandler.notifiyDatabaseChangeListeners");
    for (Iterator<WeakReference<CloudSyncGlobals.DatabaseChangeListener>> iter = listeners.iterator();
        iter.hasNext();) {
      CloudSyncGlobals.DatabaseChangeListener listener = iter.next().get();
      if (listener == null) {
        // Drops references whose listener has been garbage-collected.
        iter.remove();
      }
      else {
        listener.onDatabaseChange();
      }
    }
  }

  public long getPendingPhotos() {
    return pendingPhotos;
  }

  public long getPendingVideos() {
    return pendingVideos;
  }

  public long getCompletedPhotos() {
    return completedPhotos;
  }

  public long getCompletedVideos() {
    return completedVideos;
  }

  public UploadInfo getNextPendingInfo() {
    return nextPendingInfo;
  }

  public CompletedUploadInfo getLastCompletedInfo() {
    return lastCompletedInfo;
  }
}

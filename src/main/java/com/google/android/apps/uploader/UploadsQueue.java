package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.Fingerprint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Interface for the uploads queue. An instance of this class provides an
 * interface for other components of the app for manipulating the uploads queue.
 */
public class UploadsQueue {

  /**
   * Interface for queue-add progress listeners. These are invoked with
   * progress information when items are added to the queue via
   * {@link UploadsQueue#add(List)}.
   */
  public interface QueueAddProgressListener {
    /**
     * Callback method invoked with progress information.
     *
     * @param percentComplete a percentage value indicating how far through
     *     the process we are. This is not necessarily the percentage of items
     *     added to the list--rather, it is a finer grained progress value.
     */
    void onQueueAddProgress(int percentComplete);
  }

  private StopWatch watch = new StopWatch();
  private final Set<WeakReference<QueueAddProgressListener>> queueAddProgressListeners
      = new HashSet<WeakReference<QueueAddProgressListener>>();

  private CloudSync cloudSyncApp;
  private ContentResolver resolver;

  public UploadsQueue(CloudSync application) {
    cloudSyncApp = application;
    resolver = cloudSyncApp.getContext().getContentResolver();
  }

  /**
   * Adds a list of {@link UploadInfo} objects to the queue.
   *
   * @param uploads the uploads to add
   */
  public void add(List<UploadInfo> uploads) {
    watch.start();

    // Let anyone who is listening know that we are beginning.
    notifiyQueueAddProgressListeners(0);

    // Convert the uploads to content values so we can insert them quickly
    // in bulk.  Toss in some progress feedback.
    int i = 0;
    ContentValues[] cvs = new ContentValues[uploads.size()];
    for (UploadInfo u : uploads) {
      cvs[i] = u.toContentValues();

      notifiyQueueAddProgressListeners((++i * 300) / (uploads.size() * 4));
    }

    Log.d("MediaUploader",
          "addUploads: toContentValues conversion took msec=" + watch.getElapsedMillis());
    watch.start();

    // Insert the uploads in bulk.
    resolver.bulkInsert(UploadsContentProvider.getContentUri(cloudSyncApp), cvs);

    // All done.
    notifiyQueueAddProgressListeners(100);

    Log.d("MediaUploader", "addUploads: bulkInsert msec=" + watch.getElapsedMillis());
  }

  /**
   * Updates the state of the {@link UploadInfo} object in the queue.
   *
   * @param uploadInfo the upload info to update
   */
  public void updateState(UploadInfo uploadInfo) {
    if (uploadInfo.getState() == UploadInfo.UploadState.WAITING_FOR_WIFI) {
      uploadInfo.setPriority(800000);
    }

    ContentValues cv = new ContentValues();
    cv.put("state", uploadInfo.getState().toDatabaseId());
    cv.put("state_detail", uploadInfo.getStateDetail());
    cv.put("wifi_only", uploadInfo.isWifiOnly());
    cv.put("priority", uploadInfo.getPriority());
    cv.put("fingerprint", uploadInfo.getFingerprint().getBytes());
    cv.put("upload_url", uploadInfo.getUploadUrl());
    cv.put("bytes_uploaded", uploadInfo.getBytesUploaded());
    cv.put("bytes_total", uploadInfo.getBytesTotal());

    Uri uri = getRowUri(uploadInfo);

    resolver.update(uri, cv, null, null);
    resolver.notifyChange(uri, null);
  }

  /**
   * Updates the state of the {@link UploadInfo} object in the queue.  In addition,
   * stores the photo details returned by the server when an upload succeeds.
   *
   * @param uploadInfo the upload info to update
   * @param gdata an {@link GDataResponse}
   */
  public void updateStateSuccess(UploadInfo uploadInfo, GDataResponse gdata) {
    if (uploadInfo.getState() == UploadInfo.UploadState.WAITING_FOR_WIFI) {
      uploadInfo.setPriority(800000);
    }

    ContentValues cv = new ContentValues();
    cv.put("state", uploadInfo.getState().toDatabaseId());
    cv.put("state_detail", uploadInfo.getStateDetail());
    cv.put("wifi_only", uploadInfo.isWifiOnly());
    cv.put("priority", uploadInfo.getPriority());

    Fingerprint fp = Fingerprint.extractFingerprint(gdata.getStreamIds());
    cv.put("account_version", 0L);
    cv.put("fingerprint", fp.getBytes());
    cv.put("photo_id", gdata.getPhotoId());
    cv.put("size", gdata.getPhotoSize());
    cv.put("timestamp", gdata.getTimestampMsec());
    cv.put("title", uploadInfo.getName());
    cv.put("url", gdata.getPhotoUrl());
    cv.put("user_id", uploadInfo.getOwnerGaiaId());

    Uri uri = getRowUri(uploadInfo);

    resolver.update(uri, cv, null, null);
    resolver.notifyChange(uri, null);
  }

  /**
   * Updates the progress for an in-progress {@link UploadInfo} in the queue.
   *
   * @param uploadInfo the upload info to update
   */
  public void updateProgress(UploadInfo uploadInfo) {
    ContentValues cv = new ContentValues();
    cv.put("bytes_uploaded", uploadInfo.getBytesUploaded());
    cv.put("upload_url", uploadInfo.getUploadUrl());

    Uri uri = getRowUri(uploadInfo);
    resolver.update(uri, cv, null, null);
  }

  /**
   * Deletes an {@link UploadInfo} from the queue.
   *
   * @param uploadInfo the upload info to delete
   */
  public void delete(UploadInfo uploadInfo) {
    Uri uri = getRowUri(uploadInfo);
    resolver.delete(uri, null, null);
  }

  /**
   * Retrieves the uploads that are pending.
   *
   * @param maxAmount the maximum number of uploads to return
   * @return list pending uploads ordered by priority and date_taken
   */
  public List<UploadInfo> getPending(int maxAmount) {
    watch.start();

    Cursor cursor = resolver.query(UploadsContentProvider.getAllPendingUri(cloudSyncApp), null,
        null, null,
        "priority, date_taken DESC LIMIT " + maxAmount);

    List<UploadInfo> result;
    if (cursor != null) {
      result = new ArrayList<UploadInfo>(maxAmount);
      while (cursor.moveToNext() && (result.size() < maxAmount)) {
        result.add(UploadInfo.fromCursor(cursor));
      }
      cursor.close();
    } else {
      result = new ArrayList<UploadInfo>(0);
    }

    Log.d("MediaUploader", "UploadsQueue.getAllPending: elapsed msec=" + watch.getElapsedMillis());
    return result;
  }

  /**
   * Retrieves the first pending upload from the queue.
   *
   * @return the upload info, or null if none were available
   */
  public UploadInfo getFirstPending() {
    watch.start();

    Cursor cursor =
        resolver.query(UploadsContentProvider.getNextPendingUri(cloudSyncApp), null, null, null,
            null);
    UploadInfo uploadInfo = safeReadFromCursor(cursor);
    Log.d("MediaUploader", "UploadsQueue.getFirstPending: elapsed msec=" + watch.getElapsedMillis());
    return uploadInfo;
  }

  /**
   *  Returns {@code true} if the database has pending uploads
   */
  public boolean hasPending(boolean wifiOrBetterOnly) {
    watch.start();

    boolean hasRows = false;
    String where = null;
    if (wifiOrBetterOnly) {
      where = "wifi_only != 0";
    }

    Uri uri = UploadsContentProvider.getHasPendingUri(cloudSyncApp);
    Cursor cursor = resolver.query(uri, null, where, null, null);
    if (cursor != null) {
      hasRows = cursor.moveToFirst();
      cursor.close();
    }


    Log.d("MediaUploader", String.format(
        "UploadsQueue.hasPending: elapsed msec=%d; hasRows=%s",
        watch.getElapsedMillis(), hasRows));
    return hasRows;
  }

  /**
   * Not supported; always throws {@link IllegalStateException}.
   */
  public void deleteAllResolved() {
    throw new IllegalStateException("remove this!!!");
  }

  /**
   * Reads a single instance of an UploadInfo by guid.
   *
   * @param guid the guid to query by
   */
  public UploadInfo readUploadInfo(long guid) {
    StopWatch watch = new StopWatch().start();

    Uri uri = Uri.withAppendedPath(UploadsContentProvider.getContentUri(cloudSyncApp),
        Long.toString(guid));
    Cursor cursor = resolver.query(uri, null, null, null, null);

    UploadInfo uploadInfo = safeReadFromCursor(cursor);
    Log.d("MediaUploader", "UploadsQueue.readUploadInfo: elapsed msec=" + watch.getElapsedMillis());
    return uploadInfo;
  }

  /**
   * Registers the specified {@link com.google.android.apps.uploader.UploadsQueue.QueueAddProgressListener}
   * to be invoked with progress feedback for all subsequent calls to {@link #add(List)}.
   * Listeners are held by weak reference.
   *
   * @param listener the listener to register.
   */
  public void registerQueueAddProgressListener(QueueAddProgressListener listener) {
    queueAddProgressListeners.add(new WeakReference<QueueAddProgressListener>(listener));
  }

  /**
   * Removes a listener previously registered with {@link
   * #registerQueueAddProgressListener(QueueAddProgressListener)}.
   *
   * @param listener the listener to remove.
   */
  public void unregisterQueueAddProgressListener(QueueAddProgressListener listener) {
    for (Iterator<WeakReference<QueueAddProgressListener>> it =
             queueAddProgressListeners.iterator(); it.hasNext(); ) {
      WeakReference<QueueAddProgressListener> ref = it.next();
      if (ref.get() == listener) {
        it.remove();
      }
    }
  }

  /** Notifies all registered {@link QueueAddProgressListener} listeners. */
  private void notifiyQueueAddProgressListeners(int percentComplete) {
    for (Iterator<WeakReference<QueueAddProgressListener>> it =
             queueAddProgressListeners.iterator(); it.hasNext(); ) {
      WeakReference<QueueAddProgressListener> ref = it.next();
      QueueAddProgressListener listener = ref.get();
      if (listener == null) {
        it.remove();
      } else {
        listener.onQueueAddProgress(percentComplete);
      }
    }
  }

  /** Retrieves an {@link UploadInfo} from a cursor, or returns null. */
  private static UploadInfo safeReadFromCursor(Cursor cursor) {
    UploadInfo uploadInfo = null;
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        uploadInfo = UploadInfo.fromCursor(cursor);
      }
      cursor.close();
    }
    return uploadInfo;
  }

  private Uri getRowUri(UploadInfo uploadInfo) {
    return ContentUris.withAppendedId(UploadsContentProvider.getContentUri(cloudSyncApp),
        uploadInfo.getGuid());
  }
}

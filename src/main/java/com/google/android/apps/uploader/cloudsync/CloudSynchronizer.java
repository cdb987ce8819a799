/*
 * Works out which local camera photos and videos still need uploading for one owner. sync starts
 * the server-data updater in the background, scans the MediaStore image and video tables into
 * three maps (by path, by content fingerprint, by name-plus-size key), then waits on a one-shot
 * latch that onGphotosChange releases. It then reads the owner's server rows and drops each local
 * candidate matched by fingerprint, or by name-and-size key when a row's fingerprint is empty.
 * Whatever is left in the path map becomes the upload list. The maps are cleared at each sync, but
 * the latch has a count of one per instance, so only the first sync on an instance blocks for the
 * updater.
 */
package com.google.android.apps.uploader.cloudsync;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.GphotosUpdater;
import com.google.android.apps.uploader.UploadsContentProvider;
import com.google.android.apps.uploader.clients.picasa.PicasaConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

/**
 * Listens for updater completion so that sync can stop waiting once server data is ready.
 */
public class CloudSynchronizer implements GphotosUpdater.GphotosChangeListener {

  private static final String TAG = "CloudSynchronizer";

  /**
   * The found counts are new candidates added by the MediaStore scan, whether or not they are
   * already on the server; the upload counts cover only those left unmatched.
   */
  static public class SyncResults {
    public int photosFound = 0;
    public int videosFound = 0;
    public int photosToUpload = 0;
    public int videosToUpload = 0;
    public final ArrayList<Uri> uploads;

    public SyncResults() {
      uploads = new ArrayList<Uri>();
    }

    @Override
    public String toString() {
      return String.format("photos+videos found=(%d+%d); upload=(%d+%d);",
          photosFound, videosFound,
          photosToUpload, videosToUpload);
    }

    /**
     * Keeps uploads and the two to-upload counters in step, so uploads.size() always equals
     * photosToUpload plus videosToUpload.
     */
    public void add(Uri uri, boolean isPhoto) {
      uploads.add(uri);
      if (isPhoto) {
        ++photosToUpload;
      } else {
        ++videosToUpload;
      }
    }
  }

  /**
   * Column order must match COL_MS_ID and COL_MS_DATA below.
   */
  private static final String[] MEDIASTORE_PROJECTION = {
    MediaStore.MediaColumns._ID,
    MediaStore.MediaColumns.DATA
  };

  /**
   * Column order must match the COL_KGP_* indexes below.
   */
  private static final String[] GPHOTOS_PROJECTION = {
    "_rowid_",
    "fingerprint",
    "size",
    "title"
  };

  private static final int COL_MS_ID = 0;
  private static final int COL_MS_DATA = 1;

  private static final int COL_KGP_ID = 0;
  private static final int COL_KGP_FINGERPRINT = 1;
  private static final int COL_KGP_SIZE = 2;
  private static final int COL_KGP_TITLE = 3;

  private final CloudSync app;
  private final GphotosUpdater updater;
  private final ContentResolver cr;
  /**
   * Count of one, released by onGphotosChange and awaited in sync.
   */
  private final CountDownLatch latch;
  private final StopWatch watch;
  /**
   * Written in onGphotosChange before countDown and read in sync after await; the latch gives the
   * happens-before ordering between the two threads.
   */
  private boolean sawGphotosUpdaterError;
  /**
   * Keyed by file path; the entries still here after server matching are the uploads.
   */
  private final Map<String, LocalFileInfo> candidatesMap = new HashMap<String, LocalFileInfo>();
  /**
   * One entry per fingerprint: if two local files share content, the later put wins, so a server
   * match removes only that file's path and the other copy stays a candidate.
   */
  private final Map<Fingerprint, LocalFileInfo> fingerprintMap =
      new HashMap<Fingerprint, LocalFileInfo>();
  /**
   * Same overwrite rule as fingerprintMap, keyed by "name\tsize".
   */
  private final Map<String, LocalFileInfo> legacyKeyMap =
      new HashMap<String, LocalFileInfo>();


  public CloudSynchronizer(CloudSync app, GphotosUpdater updater) {
    this.app = app;
    this.updater = updater;
    this.cr = app.getContext().getContentResolver();
    this.latch = new CountDownLatch(1);
    this.watch = new StopWatch();
    // Registering here means the updater can call back as soon as sync starts it.
    this.updater.registerChangeListener(this);
  }

  /**
   * Throws InterruptedException if the scan or the wait is interrupted, and ApplicationException
   * if the updater reported an error.
   */
  public SyncResults sync(long ownerGaiaId) throws InterruptedException, ApplicationException {
    Log.d("MediaUploader", "CloudSynchronizer.sync: ownerGaiaId=" + ownerGaiaId);
    watch.start();
    SyncResults results = new SyncResults();
    // Without clearing, candidates from an earlier run on this instance would be reported again.
    candidatesMap.clear();
    fingerprintMap.clear();
    legacyKeyMap.clear();

    // Server data is fetched in the background while the local media is scanned;
    // onGphotosChange() releases the latch once it is done.
    updater.start(ownerGaiaId, true);

    // MediaStoreInfo entries whose prefix is neither "image/" nor "video/" are skipped.
    for (CloudSyncGlobals.MediaStoreInfo msi : CloudSyncGlobals.MediaStoreInfo.values()) {
      String mimeTypePrefix = msi.getMimeTypePrefix();
      if ("image/".contentEquals(mimeTypePrefix)) {
        results.photosFound += addMediaStoreEntries(cr,
            msi.getContentUri(), MEDIASTORE_PROJECTION, mimeTypePrefix);
      } else if ("video/".contentEquals(mimeTypePrefix)) {
        results.videosFound += addMediaStoreEntries(cr,
            msi.getContentUri(), MEDIASTORE_PROJECTION, mimeTypePrefix);
      }
    }
    Log.d(TAG, "getImageSyncUploads: local data took msec=" + watch.getElapsedMillis());
    // Blocks until onGphotosChange counts the latch down.
    latch.await();
    if (sawGphotosUpdaterError) {
      throw new ApplicationException("saw gphotos updater error");
    }
    Uri gphotosUri = UploadsContentProvider.getGphotosContentUri(app);
    // The owner id is the only selection argument, and the selection string is null.
    String[] selectionArgs = {
        Long.toString(ownerGaiaId),
    };
    Cursor cursor = cr.query(gphotosUri,
        GPHOTOS_PROJECTION, null, selectionArgs, null);
    // With a null cursor nothing is matched, so every local candidate is reported for upload.
    if (cursor != null) {
      try {
        LocalFileInfo localFileInfo;
        // On an empty cursor isAfterLast is already true, so the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          Fingerprint fingerprint = new Fingerprint(cursor.getBlob(COL_KGP_FINGERPRINT));
          // Rows without a fingerprint fall back to name and size; for example, title "IMG_1.jpg"
          // with size 2048 gives "IMG_1.jpg\t2048", the same form LocalFileInfo builds from the
          // file name and length.
          if (Fingerprint.isEmpty(fingerprint)) {
            // used legacy key
            String legacyKey = formatLegacySyncKey(cursor.getString(COL_KGP_TITLE),
                cursor.getLong(COL_KGP_SIZE));
            localFileInfo = legacyKeyMap.get(legacyKey);
            if (localFileInfo != null) {
              // A null result means an earlier row already removed this path; it is only logged.
              LocalFileInfo removed = candidatesMap.remove(localFileInfo.path);
              if (removed != null) {
                Log.d(TAG, "removed via legacy key: " + localFileInfo.path);
              }
            }
          } else {
            localFileInfo = fingerprintMap.get(fingerprint);
            if (localFileInfo != null) {
              LocalFileInfo removed = candidatesMap.remove(localFileInfo.path);
              if (removed != null) {
                Log.d(TAG, "removed via fingerprint: " + localFileInfo.path);
              }
            }
          }
          cursor.moveToNext();
        }
        Log.d(TAG, "gphotos row count=" + cursor.getCount());
      } finally {
        cursor.close();
      }
    }
    // Order follows HashMap iteration, not MediaStore order.
    for (LocalFileInfo localFileInfo : candidatesMap.values()) {
      results.add(localFileInfo.contentUri, localFileInfo.isPhoto);
    }
    return results;
  }

  /**
   * Returns how many new paths this call added to candidatesMap. For example, 250 rows with 10
   * outside the camera folder and 5 that fail fingerprinting give scanned=240 and a return of 235,
   * assuming no path was already present.
   */
  private int addMediaStoreEntries(ContentResolver cr, Uri baseUri, String[] projection,
      String mimeTypePrefix) throws InterruptedException {
    boolean isPhoto = "image/".contentEquals(mimeTypePrefix);
    // Images.Media.MIME_TYPE is the shared MediaColumns mime_type column, so the filter applies to
    // the video table too.
    String selection = MediaStore.Images.Media.MIME_TYPE + " LIKE ?";
    // A prefix such as "image/" becomes the LIKE pattern "image/%".
    String[] selectionArgs = new String[] {
        mimeTypePrefix + "%",
    };
    Cursor cursor = cr.query(baseUri, projection, selection, selectionArgs, null);
    if (cursor == null) {
      return 0;
    }
    int scannedCount = 0;
    int startingSize = candidatesMap.size();
    try {
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        // Thread.interrupted clears the flag before throwing; the finally block still closes the
        // cursor.
        if (Thread.interrupted()) {
          throw new InterruptedException();
        }
        String path = cursor.getString(COL_MS_DATA);
        // find() accepts a match anywhere in the path; paths without one are skipped and not
        // counted.
        Matcher m = PicasaConfig.CAMERA_FOLDER_PAT.matcher(path);
        if (!m.find()) {
          Log.d(TAG, "CloudSyncUtils.addMediaStoreEntries: not whitelisted " + path);
        } else {
          // A path already added from an earlier table is skipped, so each file is a candidate at
          // most once.
          if (!candidatesMap.containsKey(path)) {
            String pk = cursor.getString(COL_MS_ID);
            Uri contentUri = Uri.withAppendedPath(baseUri, pk);
            try {
              LocalFileInfo localFileInfo = LocalFileInfo.from(path, contentUri, isPhoto);
              candidatesMap.put(localFileInfo.path, localFileInfo);
              fingerprintMap.put(localFileInfo.fingerprint, localFileInfo);
              legacyKeyMap.put(localFileInfo.legacyKey, localFileInfo);
            } catch (IOException e) {
              Log.d(TAG, "failed to get LocalFileInfo for " + path, e);
            }
            // Counts files attempted, including ones whose LocalFileInfo failed.
            ++scannedCount;
            if (scannedCount % 100 == 0) {
              Log.d(TAG, String.format("%s scanned=%d", baseUri, scannedCount));
            }
          }
        }
        cursor.moveToNext();
      }
    } finally {
      cursor.close();
    }
    Log.d(TAG, String.format("%s total scanned=%d", baseUri, scannedCount));
    return candidatesMap.size() - startingSize;
  }

  /**
   * Snapshot of one local file: name, byte length, content fingerprint and MediaStore content URI.
   */
  static private class LocalFileInfo {
    public final String fileName;
    public final long fileSize;
    public final Fingerprint fingerprint;
    public final String path;
    public final Uri contentUri;
    public final boolean isPhoto;
    public final String legacyKey;

    private LocalFileInfo(String fileName, long fileSize, Fingerprint fingerprint, String path,
        Uri contentUri, boolean isPhoto) {
      this.fileName = fileName;
      this.fileSize = fileSize;
      this.fingerprint = fingerprint;
      this.path = path;
      this.contentUri = contentUri;
      this.isPhoto = isPhoto;
      // Must stay in the same format as formatLegacySyncKey, or legacy server rows never match.
      this.legacyKey = fileName + '\t' + fileSize;
    }

    @Override
    public boolean equals(Object o) {
      boolean result;
      if (this == o) {
        result = true;
      } else if (!(o instanceof LocalFileInfo)) {
        result = false;
      } else {
        LocalFileInfo that;
        that = (LocalFileInfo) o;
        // legacyKey is left out here but used in hashCode; since it derives from fileName and
        // fileSize, equal objects still hash alike.
        result = this.fileName.contentEquals(that.fileName)
            && (this.fileSize == that.fileSize)
            && this.fingerprint.equals(that.fingerprint)
            && this.path.contentEquals(that.path)
            && this.contentUri.equals(that.contentUri)
            && (this.isPhoto == that.isPhoto);
      }
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + fileName.hashCode();
      // Folds the 64-bit size into an int by XOR-ing its high and low halves.
      result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
      result = 31 * result + fingerprint.hashCode();
      result = 31 * result + path.hashCode();
      result = 31 * result + contentUri.hashCode();
      result = 31 * result + (isPhoto ? 1 : 0);
      result = 31 * result + legacyKey.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return String.format(
          "fileName=%s; fileSize=%s; path=%s; contentUri=%s; isPhoto=%s; fingerprint=%s",
          fileName, fileSize, path, contentUri, isPhoto, fingerprint.toHexString());
    }

    public static LocalFileInfo from(String path, Uri contentUri, boolean isPhoto)
        throws IOException {
      // IOException can only come from Fingerprint.fromPath; addMediaStoreEntries catches it and
      // skips the file.
      File f = new File(path);
      String fileName = f.getName();
      long fileSize = f.length();
      Fingerprint fingerprint = Fingerprint.fromPath(path);
      return new LocalFileInfo(fileName, fileSize, fingerprint, path,
          contentUri, isPhoto);
    }
  }

  /**
   * Builds the server-side fallback key from a title and size, in the same form as
   * LocalFileInfo.legacyKey.
   */
  private String formatLegacySyncKey(String filename, long size) {
    StringBuilder sb = new StringBuilder();
    sb.append(filename).append('\t').append(size);
    return sb.toString();
  }

  @Override
  public void onGphotosChange() {
    Log.d(TAG, "getImageSyncUploads: retrieving server data took msec=" + watch.getElapsedMillis());
    // Recorded before countDown so sync sees it once await returns.
    sawGphotosUpdaterError = updater.sawError();
    latch.countDown();
  }

}

/*
 * Detects whether a file also appears in the device media store by comparing snapshots of
 * MediaStore IDs. GetMediaTimeSnapshotTask records, off the main thread, the highest _ID under
 * each content URI. CheckMediaTask later takes those snapshots, lists every item added since,
 * fingerprints the given file and each new item, and reports the first matching URI. Both tasks
 * deliver results through CheckMediaListener from onPostExecute, and a snapshot must exist before
 * a check can find anything newer than it.
 */
package com.google.android.apps.plus.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.android.gallery3d.common.Fingerprint;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class MediaTrackerUtils {
    /**
     * Each URI is queried independently. generateSnapshots walks this array from the end, so its
     * result lists the phoneStorage URI first and external images last.
     */
    private static final Uri[] CONTENT_URIS = {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Images.Media.getContentUri("phoneStorage")
    };

    private static final String[] PROJECTION_ID = new String[] {
            MediaStore.MediaColumns._ID
    };

    private static ArrayList<MediaTimeSnapshot> generateSnapshots(ContentResolver contentResolver) {
        ArrayList<MediaTimeSnapshot> snapshots = new ArrayList<MediaTimeSnapshot>();

        Uri uri;
        Cursor cursor;
        long lastMediaId;
        final int NUM_URIS = CONTENT_URIS.length;
        for (int i = NUM_URIS - 1; i >= 0; i--) {
            uri = CONTENT_URIS[i];
            cursor = null;
            // -1 stays when the query returns null or no rows, so a later check with selection _ID
            // > -1 treats every row under that URI as new.
            lastMediaId = -1;
            try {
                // Get the latest inserted item for each of the URIs.
                cursor = contentResolver.query(uri, PROJECTION_ID, null, null,
                        MediaStore.MediaColumns._ID + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    lastMediaId = cursor.getLong(0);
                }
                // A snapshot is added for every URI even when no ID was found; an exception from
                // query propagates after the finally block closes the cursor.
                snapshots.add(new MediaTimeSnapshot(uri, lastMediaId));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return snapshots;
    }

    private static List<Uri> getSnapshotDeltas(ContentResolver contentResolver,
            List<MediaTimeSnapshot> oldSnapshot) {
        final ArrayList<Uri> urisToCompare = new ArrayList<Uri>();
        // A null snapshot list gives an empty result, so CheckMediaTask then reports no match.
        if (oldSnapshot != null) {
            final String mediaIdSelection = MediaStore.MediaColumns._ID + " > ?";
            MediaTimeSnapshot snapshot;
            Uri newUri;
            Cursor cursor;
            long newMediaId;
            int size = oldSnapshot.size();
            for (int i = size - 1; i >= 0; i--) {
                snapshot = oldSnapshot.get(i);
                // See if there are entries in the mediastore whose ID is greater than the old
                // snapshot.
                cursor = null;
                try {
                    // The old ID is passed as a selection argument. For example, lastMediaId 41
                    // with rows 42 and 45 yields that snapshot's URI with /42 and /45 appended. No
                    // sort order is given, so rows come in the provider's default order.
                    cursor = contentResolver.query(snapshot.uri, PROJECTION_ID, mediaIdSelection,
                            new String[] { String.valueOf(snapshot.lastMediaId) }, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            newMediaId = cursor.getLong(0);
                            newUri = snapshot.uri.buildUpon().appendEncodedPath(String
                                    .valueOf(newMediaId)).build();
                            urisToCompare.add(newUri);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return urisToCompare;
    }

    /**
     * Both callbacks are invoked from onPostExecute, so they run on the main thread; foundUri is
     * null when no match was found or the check failed.
     */
    public interface CheckMediaListener {
        public void onMediaChecked(final Uri foundUri, int requestCode);

        public void onSnapshotCaptured(final ArrayList<MediaTimeSnapshot> snapshots,
                int requestCode);
    }

    /**
     * Carries no fields; writeToParcel writes only a single null parcelable entry.
     */
    public static class MediaConfig implements Parcelable {
        public MediaConfig() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(null, flags);
        }
    }

    public static class MediaTimeSnapshot implements Parcelable {
        /** Media content URI the snapshot was taken of */
        public Uri uri;
        /** The highest MediaStore ID at the time of the snapshot */
        public long lastMediaId;

        public MediaTimeSnapshot(Uri uri, long lastMediaId) {
            this.uri = uri;
            this.lastMediaId = lastMediaId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as the URI followed by the long, so any reader must read them back in that
            // order.
            dest.writeParcelable(uri, flags);
            dest.writeLong(lastMediaId);
        }
    }

    public static final class CheckMediaTask extends AsyncTask<Object, Void, Void> {
        private Context mContext;
        private final CheckMediaListener mListener;
        private File mFile;
        private List<MediaTimeSnapshot> mSnapshots;
        private Uri mPresentUri;
        private int mRequestCode;

        public CheckMediaTask(Context context, CheckMediaListener listener, File file,
                List<MediaTimeSnapshot> oldSnapshots, int requestCode) {
            mContext = context;
            mFile = file;
            mListener = listener;
            mSnapshots = oldSnapshots;
            // The request code is fixed at 102.
            mRequestCode = 102;
        }

        @Override
        protected final Void doInBackground(Object... unused) {
            // Any exception, such as a missing file or a failed query, is swallowed and leaves
            // mPresentUri null, which the listener sees the same as no match.
            try {
                List<Uri> urisToCompare = getSnapshotDeltas(mContext.getContentResolver(),
                        mSnapshots);

                if (urisToCompare != null && urisToCompare.size() > 0) {
                    final Fingerprint fingerprint = Fingerprint.fromInputStream(
                            new FileInputStream(mFile), null);
                    // Candidates are tried from the end of the list, and the loop stops at the
                    // first one whose fingerprint equals the file's, so at most one URI is
                    // reported.
                    if (fingerprint != null) {
                        InputStream inputStream;
                        int size = urisToCompare.size();
                        for (int i = size - 1; i >= 0; i--) {
                            Uri uri = urisToCompare.get(i);
                            inputStream = mContext.getContentResolver().openInputStream(uri);
                            Fingerprint fp = Fingerprint.fromInputStream(inputStream, null);
                            if (fingerprint.equals(fp)) {
                                mPresentUri = uri;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Do nothing
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Void ignore) {
            mListener.onMediaChecked(mPresentUri, mRequestCode);
        }
    }

    public static final class GetMediaTimeSnapshotTask extends AsyncTask<Object, Void, Void> {
        private Context mContext;
        private final CheckMediaListener mListener;
        private ArrayList<MediaTimeSnapshot> mSnapshots;
        private int mRequestCode;

        public GetMediaTimeSnapshotTask(Context context, CheckMediaListener listener,
                int requestCode) {
            mContext = context;
            mListener = listener;
            // The request code is fixed at 102.
            mRequestCode = 102;
        }

        @Override
        protected final Void doInBackground(Object... params) {
            // Runs the MediaStore queries on the background thread; unlike CheckMediaTask,
            // exceptions here are not caught.
            mSnapshots = MediaTrackerUtils.generateSnapshots(mContext.getContentResolver());
            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            mListener.onSnapshotCaptured(mSnapshots, mRequestCode);
        }
    }
}

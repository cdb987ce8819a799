package com.google.android.apps.photos.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The photos' use of the MediaStore: the camera's folder, photos taken into it, and the date a
 * photo was taken. The lookups by address are those of the app's other MediaStore helper.
 */
public final class MediaStoreUtils {
    private static final String TAG = "MediaStoreUtils";

    /** The folder that the camera writes its photos to. */
    public static final String CAMERA_IMAGE_BUCKET_NAME =
            Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera";

    /**
     * The date a photo was taken, in milliseconds. Some cameras write it in seconds, which this
     * turns into milliseconds; where it is missing, the file's modification date stands in.
     */
    public static final String CORRECTED_DATE_TAKEN_EXPR =
            "COALESCE(CASE WHEN " + MediaStore.Images.ImageColumns.DATE_TAKEN + " < 100000000000"
            + " THEN " + MediaStore.Images.ImageColumns.DATE_TAKEN + " * 1000"
            + " ELSE " + MediaStore.Images.ImageColumns.DATE_TAKEN + " END, "
            + MediaStore.MediaColumns.DATE_MODIFIED + " * 1000)";

    private static final String MIME_TYPE_JPEG = "image/jpeg";

    private MediaStoreUtils() {
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return com.google.android.apps.plus.util.MediaStoreUtils.isMediaStoreUri(uri);
    }

    public static String getFilePath(ContentResolver resolver, Uri uri) {
        return com.google.android.apps.plus.util.MediaStoreUtils.getFilePath(resolver, uri);
    }

    /** The file in the camera's folder that a photo taken at that time is to be written to. */
    public static File createPhotoFile(long dateTaken) {
        String name = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.US).format(new Date(dateTaken));
        return new File(CAMERA_IMAGE_BUCKET_NAME, name + ".jpg");
    }

    /**
     * Enters a photo that the camera wrote to the file into the MediaStore, and gives its address
     * there (null when it could not be entered). The media scanner is then asked to read the
     * file's details; the handler's thread receives nothing from it.
     */
    public static Uri notifyAndroidOfPhoto(File file, ContentResolver resolver, Context context,
            long dateTaken, Handler handler) {
        ContentValues values = new ContentValues();
        String name = file.getName();
        values.put(MediaStore.Images.ImageColumns.TITLE, name.replaceFirst("\\.jpg$", ""));
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, MIME_TYPE_JPEG);
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot enter " + file + " into the MediaStore", e);
        }
        MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()},
                new String[] {MIME_TYPE_JPEG}, null);
        return uri;
    }
}

package com.google.android.apps.plus.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import com.google.wireless.tacotruck.proto.Data;

import java.io.File;
import java.io.IOException;

/**
 * Helpers for photos and videos kept in Android's MediaStore.
 */
public final class MediaStoreUtils {

    private static final String TAG = "MediaStoreUtils";

    /** Images on the phone's own storage (as opposed to a card). */
    public static final Uri PHONE_STORAGE_IMAGES_URI =
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_INTERNAL);

    /** Videos on the phone's own storage (as opposed to a card). */
    public static final Uri PHONE_STORAGE_VIDEO_URI =
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_INTERNAL);

    private MediaStoreUtils() {
    }

    /**
     * Whether the address names an item of the MediaStore.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * The MIME type of the item, or null when it cannot be had.
     */
    public static String safeGetMimeType(ContentResolver resolver, Uri uri) {
        try {
            return resolver.getType(uri);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot get the MIME type of " + uri, e);
            return null;
        }
    }

    /**
     * The item's row id in the MediaStore, or -1 when it is not there.
     */
    public static long getMediaId(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns._ID},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot query " + uri, e);
        }
        return -1;
    }

    /**
     * The path of the item's file, or null when it has none.
     */
    public static String getFilePath(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot query " + uri, e);
        }
        return null;
    }

    /**
     * Deletes the item's file and its MediaStore row; true when both are gone.
     */
    public static boolean deleteLocalFileAndMediaStore(ContentResolver resolver, Uri uri) {
        String path = getFilePath(resolver, uri);
        boolean fileGone = true;
        if (path != null) {
            File file = new File(path);
            fileGone = !file.exists() || file.delete();
        }
        int rows = 0;
        try {
            rows = resolver.delete(uri, null, null);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot delete " + uri, e);
        }
        return fileGone && (rows > 0 || getMediaId(resolver, uri) < 0);
    }

    /**
     * A thumbnail of the photo or video of at most the given size, or null.
     */
    public static Bitmap getThumbnail(Context context, Uri uri, int width, int height) {
        try {
            return context.getContentResolver().loadThumbnail(uri, new Size(width, height), null);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot load a thumbnail of " + uri, e);
            return null;
        }
    }

    /**
     * The video data of a local video: ready to play, with one stream at its own address and
     * size. Null when the item is no video.
     */
    public static Data.VideoData toVideoData(Context context, Uri uri) {
        String mimeType = safeGetMimeType(context.getContentResolver(), uri);
        if (mimeType == null || !mimeType.startsWith("video/")) {
            return null;
        }
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            width = parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read the video " + uri, e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // Nothing more to free.
            }
        }
        Data.VideoStream stream = Data.VideoStream.newBuilder()
                .setUrl(uri.toString())
                .setWidth(width)
                .setHeight(height)
                .build();
        return Data.VideoData.newBuilder()
                .setStatus(Data.VideoData.VideoStatus.FINAL)
                .addStream(stream)
                .build();
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

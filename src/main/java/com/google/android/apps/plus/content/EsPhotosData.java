package com.google.android.apps.plus.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.apps.plus.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The photos of the account and the bytes of their images: images on the device are read
 * through the content resolver, and server images are fetched at the asked size and kept in the
 * media cache.
 */
public final class EsPhotosData {

    private static final String TAG = "EsPhotosData";

    private EsPhotosData() {
    }

    /** The device image, fitted into the request's larger side; null when it cannot be read. */
    public static Bitmap loadLocalBitmap(Context context, LocalImageRequest request) {
        return ImageUtils.createLocalBitmap(context.getContentResolver(), request.getUri(),
                Math.max(request.getWidth(), request.getHeight()));
    }

    /** The device image as compressed bytes, or null. */
    public static byte[] loadLocalImageBytes(Context context, LocalImageRequest request) {
        Bitmap bitmap = loadLocalBitmap(context, request);
        if (bitmap == null) {
            return null;
        }
        byte[] data = ImageUtils.compressBitmap(bitmap);
        bitmap.recycle();
        return data;
    }

    /** The server image at the request's larger side, or null when it cannot be had. */
    public static byte[] loadRemoteImageBytes(Context context, RemoteImageRequest request) {
        if (request.getUrl() == null) {
            return null;
        }
        int size = Math.max(request.getWidth(), request.getHeight());
        String url = size > 0 ? ImageUtils.getResizedUrl(size, request.getUrl())
                : request.getUrl();
        return loadUrlBytes(context, url);
    }

    /** The bytes at the address, from the media cache or else fetched and cached; or null. */
    static byte[] loadUrlBytes(Context context, String url) {
        String fileName = EsMediaCache.buildShortFileName(url);
        byte[] data = EsMediaCache.read(context, fileName);
        if (data != null) {
            return data;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            data = out.toByteArray();
            EsMediaCache.write(context, fileName, data);
            return data;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot fetch " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

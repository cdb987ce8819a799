package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads a photo by its URL and saves it as a file in the app's pictures folder; the file
 * and its content type are then available to the caller, which adds it to the system's
 * downloads.
 */
public class SavePhotoOperation extends HttpOperation {
    private static final String TAG = "SavePhotoOperation";

    private final String mPhotoUrl;
    private File mSaveToFile;
    private String mContentType;

    public SavePhotoOperation(Context context, EsAccount account, Intent intent, String photoUrl,
            OperationListener listener) {
        super(context, "GET", photoUrl, account, new ByteArrayOutputStream(15000), intent,
                listener);
        mPhotoUrl = photoUrl;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream contentStream, String contentType)
            throws IOException {
        // The body is already in the output stream when this runs.
        onStartResultProcessing();
        ByteArrayOutputStream body = (ByteArrayOutputStream) getOutputStream();
        mContentType = contentType != null ? contentType : detectContentType(body.toByteArray());
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String extension = mContentType != null && mContentType.contains("png") ? ".png"
                : mContentType != null && mContentType.contains("gif") ? ".gif" : ".jpg";
        File file = new File(dir, "photo_" + Integer.toHexString(mPhotoUrl.hashCode())
                + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            body.writeTo(out);
        }
        mSaveToFile = file;
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Saved " + mPhotoUrl + " to " + file);
        }
    }

    /** The image type that the bytes hold, as the decoder reads it; null when not an image. */
    private static String detectContentType(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options.outMimeType;
    }

    /** The saved file, or null when nothing was saved. */
    public File getSaveToFile() {
        return mSaveToFile;
    }

    public String getContentType() {
        return mContentType;
    }
}

package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * This operation fetches a photo from Picasa based on the URL of photo, and returns an array
 * of bytes of the photo.
 */
public class DownloadPicasaPhotoOperation extends HttpOperation {
    private byte[] mImageBytes;
    private final int mHeight;
    private final int mWidth;
    private final int mCropType;

    /**
     * Fetches a Picasa photo based on the URL of the photo. The bitmap returned by
     * {@link #getBitmap()} is created with the given size and crop type.
     */
    public DownloadPicasaPhotoOperation(Context context, EsAccount account, String photoUrl,
            int width, int height, int cropType, Intent intent,
            OperationListener listener) {
        // The response body is buffered in memory; 15000 is only the starting capacity and the
        // stream grows as needed.
        super(context, "GET", photoUrl, account,
                new ByteArrayOutputStream(15000), intent, listener);
        mHeight = height;
        mWidth = width;
        mCropType = cropType;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream contentStream, String contentType) {
        // The body is already written into the output stream by the time this runs, so the stream
        // argument is not read here.
        onStartResultProcessing();

        ByteArrayOutputStream bas = (ByteArrayOutputStream) getOutputStream();
        mImageBytes = bas.toByteArray();
    }

    /**
     * The bitmap is decoded again on each call; getBytes returns null before any content has
     * arrived.
     */
    public Bitmap getBitmap() {
        return ImageUtils.createBitmap(mImageBytes, mWidth, mHeight, mCropType);
    }

    public byte[] getBytes() {
        return mImageBytes;
    }
}

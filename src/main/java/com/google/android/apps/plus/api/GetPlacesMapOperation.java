/*
 * Downloads an image from a caller-supplied URL and decodes it into a Bitmap that callers read
 * through getBitmap. Like the favicon fetch, the handler ignores the passed stream and decodes the
 * bytes held in the ByteArrayOutputStream given to the superclass. An OutOfMemoryError while
 * copying or decoding is logged with the byte count and rethrown as a ProtocolException.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a map image for a place from the given URL and decodes the image into a Bitmap.
 */
public class GetPlacesMapOperation extends HttpOperation {

    /**
     * Null until the response handler runs, and also null if ImageUtils cannot decode the bytes.
     */
    private Bitmap mBitmap;

    public GetPlacesMapOperation(Context context, EsAccount account, String url, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, "GET", url, account, new ByteArrayOutputStream(15000), intent,
                listener);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        onStartResultProcessing();

        // The cast is valid because the constructor always passes a ByteArrayOutputStream as the
        // output stream.
        ByteArrayOutputStream out = (ByteArrayOutputStream) getOutputStream();
        try {
            final byte[] bytes = out.toByteArray();
            // The whole array is decoded, from offset 0 through bytes.length.
            mBitmap = ImageUtils.decodeByteArray(bytes, 0, bytes.length);
        } catch (OutOfMemoryError e) {
            Log.w("HttpTransaction", "GetPlacesMapOperation OutOfMemoryError on favicon bytes: "
                    + out.size(), e);
            throw new ProtocolException("Cannot handle downloaded places map");
        }
    }

    /**
     * Returns the image as a decoded Bitmap.
     */
    public Bitmap getBitmap() {
        // Callers should read this only after the operation has completed; before then it is null.
        return mBitmap;
    }
}

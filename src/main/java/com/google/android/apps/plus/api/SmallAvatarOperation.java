/*
 * Downloads a person's small avatar through the AvatarOperation base class and stores it. The
 * response bytes are decoded, fitted to a square of the small avatar size on the avatar background
 * color, recompressed, and inserted through EsAvatarData. When the response has no bytes, a
 * default avatar is inserted instead. The size and color are static: the first instance looks them
 * up once and every later instance shares them.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.ImageUtils;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * An operation for downloading a person's current small avatar from the server.
 */
public class SmallAvatarOperation extends AvatarOperation {
    /**
     * Stays zero until the first constructor call fills it, and that zero is the test for loading
     * both statics.
     */
    private static int sSmallAvatarSize;
    private static int sBackgroundColor;
    private byte[] mImageBytes;

    public SmallAvatarOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, EsSyncAdapterService.SyncState syncState) {
        super(context, account, intent, listener, syncState);
        if (sSmallAvatarSize == 0) {
            sSmallAvatarSize = EsAvatarData.getSmallAvatarSize(mContext);
            sBackgroundColor = EsAvatarData.getAvatarBackgroundColor(mContext);
        }
    }

    /**
     * Requests the avatar at the shared small size, so callers never pass a size.
     */
    public void getAvatar(String gaiaId) {
        getAvatar(gaiaId, sSmallAvatarSize);
    }

    @Override
    protected void handleResponse(String gaiaId, byte[] bytes) throws IOException {
        // With no bytes, a default avatar row is inserted for the person instead of failing.
        if (bytes == null) {
            EsAvatarData.insertDefaultAvatar(mContext, mAccount, gaiaId);
        } else {
            Bitmap bitmap = ImageUtils.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                // Undecodable data is reported as a ProtocolException, which is an IOException,
                // and nothing is stored.
                throw new ProtocolException("Could not decode avatar for: " + gaiaId);
            }

            Bitmap resizedBitmap = ImageUtils.resizeToSquareBitmap(bitmap, sSmallAvatarSize, sBackgroundColor);
            // The decoded original is recycled right after resizing and before the null check,
            // because only the resized copy is used from here on.
            bitmap.recycle();
            if (resizedBitmap == null) {
                throw new ProtocolException("Could not resize small avatar for: " + gaiaId);
            }

            // The recompressed bytes are kept in mImageBytes as well as being inserted into the
            // avatar store.
            mImageBytes = ImageUtils.compressBitmap(resizedBitmap);
            EsAvatarData.insertAvatar(mContext, mAccount, gaiaId, mImageBytes, false, null);
        }
    }
}

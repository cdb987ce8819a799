/*
 * Downloads an avatar and stores it at two sizes. The image is decoded, fitted to a square medium
 * bitmap, and that medium bitmap is scaled again to the small size. Both are compressed to JPEG at
 * quality 80, and EsAvatarData stores both for the gaia id. When no image data arrives, a default
 * avatar is recorded instead. Sizes and the background color are read from EsAvatarData once and
 * shared in static fields by every instance.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Fetches medium-size avatar, resizing from the downloaded one as needed.
 */
public class MediumAvatarOperation extends AvatarOperation {

    /**
     * Zero means the shared values have not been loaded. The constructor uses this to load the
     * three static values only once.
     */
    private static int sMediumAvatarSize;
    private static int sSmallAvatarSize;
    private static int sBackgroundColor;

    public MediumAvatarOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, EsSyncAdapterService.SyncState syncState) {
        super(context, account, intent, listener, syncState);

        if (sMediumAvatarSize == 0) {
            sMediumAvatarSize = EsAvatarData.getMediumAvatarSize(mContext);
            sSmallAvatarSize = EsAvatarData.getSmallAvatarSize(mContext);
            sBackgroundColor = EsAvatarData.getAvatarBackgroundColor(mContext);
        }
    }

    public void getAvatar(String gaiaId) {
        // Requests the avatar at the medium size, so the download already matches the larger of
        // the two stored sizes.
        getAvatar(gaiaId, sMediumAvatarSize);
    }

    @Override
    protected void handleResponse(String gaiaId, byte[] imageData) throws IOException {
        // A null payload is treated as no avatar, and a default avatar entry is inserted rather
        // than failing.
        if (imageData == null) {
            EsAvatarData.insertDefaultAvatar(mContext, mAccount, gaiaId);
        } else {
            Bitmap bitmap = ImageUtils.decodeByteArray(imageData, 0, imageData.length);
            if (bitmap == null) {
                throw new java.net.ProtocolException("Could not decode avatar for: " + gaiaId);
            }

            // The decoded bitmap is released as soon as the square medium copy exists. Only one
            // full-size image is held at a time.
            Bitmap resizedBitmap = ImageUtils.resizeToSquareBitmap(bitmap, sMediumAvatarSize,
                    sBackgroundColor);
            bitmap.recycle();
            if (resizedBitmap == null) {
                throw new java.net.ProtocolException("Could not resize medium avatar for: " + gaiaId);
            }
            bitmap = resizedBitmap;

            // The small avatar is scaled from the medium bitmap rather than the original, which
            // has already been recycled.
            resizedBitmap = ImageUtils.resizeToSquareBitmap(bitmap, sSmallAvatarSize,
                    sBackgroundColor);
            if (resizedBitmap == null) {
                throw new java.net.ProtocolException("Could not resize small avatar for: " + gaiaId);
            }

            // One buffer is reused for both JPEGs. The small bytes are copied out before reset, so
            // compressing the medium image does not overwrite them.
            ByteArrayOutputStream out = new ByteArrayOutputStream(4000);
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            resizedBitmap.recycle();
            byte[] smallBytes = out.toByteArray();

            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            byte[] mediumBytes = out.toByteArray();
            out.close();
            bitmap.recycle();

            // The true flag and both byte arrays are stored in a single insert for this gaia id.
            EsAvatarData.insertAvatar(mContext, mAccount, gaiaId, smallBytes, true, mediumBytes);
        }
    }
}

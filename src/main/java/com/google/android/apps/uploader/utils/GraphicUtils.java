package com.google.android.apps.uploader.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.uploader.R;

import java.io.IOException;

public class GraphicUtils {
    /**
     * Gets an image based on a content provider URI. In several cases this code
     * will fail to generate a bitmap such as SD card removal or sync. Failures
     * will always return a safe "Error" icon.
     * 
     * @param resolver content resolver
     * @param resources app's resources - used to create "Error" icon if needed
     * @param uri to generate bitmap from
     * @param kind MediaStore.Images.Thumbnails.MICRO_KIND or
     *            MediaStore.Images.Thumbnails.MINI_KIND
     * @return a safe bitmap value based on the provided URI
     */
    public static SafeBitmapStruct getSafeImageBitmap(
            ContentResolver resolver, Resources resources, Uri uri, int kind) {
        long id = ContentUris.parseId(uri);
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, kind, null);
        boolean isErrorIcon = false;
        if (bitmap == null) {
            // create error icon. This can happen if SD card removed or synced
            // to computer
            // or if memory is low on the phone and the thumbnail was purged.
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.error_icon);
            isErrorIcon = true;
        } else {
            // sadly, MediaStore does not handle all bitmaps, so we must do this manually.
            int degress = getExifRotation(resolver, uri);
            bitmap = rotateBitmap(bitmap, degress);
        }
        return new SafeBitmapStruct(bitmap, isErrorIcon);
    }

    /**
     * Gets an video bitmap from the provided URI. Note that this code can fail
     * to generate a bitmap if SD card is removed, or synced, or if device memory is low
     * (in which case the video thumbnail is purged). Failures will return a safe
     * "Error" icon.
     * 
     * @param resolver content resolver
     * @param resources app's resources - used to create "Error" icon if needed
     * @param uri to create bitmap from
     * @param kind MediaStore.Video.Thumbnails.MICRO_KIND or
     *            MediaStore.Video.Thumbnails.MINI_KIND
     * @return a safe bitmap struct giving a bitmap and the icon's status as an
     *         error
     */
    public static SafeBitmapStruct getSafeVideoBitmap(
            ContentResolver resolver, Resources resources, Uri uri, int kind) {
        long id = ContentUris.parseId(uri);
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, id, kind, null);
        boolean isErrorIcon = false;
        if (bitmap == null) {
            // create error icon. This can happen if SD card removed or synced
            // to computer
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.error_icon);
            isErrorIcon = true;
        }
        return new SafeBitmapStruct(bitmap, isErrorIcon);
    }

    /**
     * @param resolver
     * @param uri
     * @return in 0, 90, 180, and 270
     */
    private static int getExifRotation(ContentResolver resolver, Uri uri) {
        String filePath = MediaStoreUtils.getFilePath(resolver, uri);
        if (filePath == null) {
            return 0;
        }
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            Log.w("MediaUploader", "failed to create ExifInterface for " + filePath);
            return 0;
        }
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        return 0;
    }

    /**
     * Note that this rotation code is not interchangeable for video bitmaps. The MediaStore class
     * handles video bitmaps rotation.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix m = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        m.setRotate(degrees, (float) width / 2, (float) height / 2);
        try {
            Bitmap tempBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, width, height, m, true);
            if (bitmap != tempBitmap) {
                bitmap.recycle();
                bitmap = tempBitmap;
            }
        } catch (OutOfMemoryError ex) {
            // We have no memory to rotate. Return the original bitmap.
        }
        return bitmap;
    }
}

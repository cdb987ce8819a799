/*
 * Prepares a photo for upload by deciding whether it is large enough to shrink and, if so, writing
 * a smaller JPEG copy into the app's private files. shouldResizeImage filters by MIME type,
 * photo-sphere status and pixel bounds. downSampleImage reads the bounds again, picks the pano or
 * regular scaling path through isImagePano, compresses the result, writes it and copies selected
 * EXIF tags from the original file. The resized path is stored on the UploadTaskEntry, so a repeat
 * call for the same task reuses the file. Photo-sphere detection blocks the caller for up to three
 * seconds on the class monitor until an asynchronous detector calls back.
 */
package com.google.android.apps.plus.iu;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.apps.plus.content.MediaTypeDetectionListener;
import com.google.android.apps.plus.content.MediaTypeDetector;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.picasasync.UploadTaskEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class UploadUtils {
    private UploadUtils() {
    }

    // ============== Picture resizing

    private static final String TAG = "iu.UploadUtils";

    /**
     * Longest side allowed for a non-pano image, and also the divisor used to pick its decode
     * sample size.
     */
    private static final int LARGE_IMAGE_MAX_DIMENSION = 2048;

    /**
     * Returns true only when a resize would help. For media-store URIs the image must be a JPEG
     * and not a photo sphere, while other URIs skip those two checks and go straight to the size
     * test. Any failure to read the bounds yields false, so the original is uploaded.
     */
    public static boolean shouldResizeImage(Context context, UploadTaskEntry task) {
        Uri contentUri = task.getContentUri();
        boolean isMediaStoreUri = MediaStoreUtils.isMediaStoreUri(contentUri);

        // Only resize JPEGs from the media store.
        if (isMediaStoreUri) {
            String mimeType = getMimeType(context.getContentResolver(), contentUri);
            if (!"image/jpeg".equals(mimeType) && !"image/jpg".equals(mimeType)) {
                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "Don't resize; image is not a JPEG");
                }
                return false;
            }

            // Don't resize photosphere files (if they exist)
            if (isPhotoSphere(context, contentUri)) {
                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "Don't resize; image is a PhotoSphere");
                }
                return false;
            }
        }

        try {
            // Don't resize unless the image or a pano is massive.
            Point imgBounds = getImageSize(context.getContentResolver(), contentUri);

            // Example: 4000x1500 has a ratio of about 2.67, so it is a pano, and its 6,000,000
            // pixels exceed 3,145,728, so it is resized. A 3000x2000 image has a ratio of 1.5 and
            // is resized because 3000 > 2048, while exactly 2048x2048 is left alone.
            boolean isPano = isImagePano(imgBounds.x, imgBounds.y);
            boolean resizePano = isPano && (imgBounds.x * imgBounds.y) > (2048 * 1536);
            boolean resizeImage = !isPano &&
                    (imgBounds.x > LARGE_IMAGE_MAX_DIMENSION ||
                            imgBounds.y > LARGE_IMAGE_MAX_DIMENSION);
            if (EsLog.isLoggable(TAG, Log.INFO) && !resizePano && !resizeImage) {
                Log.i(TAG, "Don't resize; " + (isPano ? "pano" : "image") +
                        " is too small; size: (" + imgBounds.x + ", " + imgBounds.y + ")");
            }
            return resizePano || resizeImage;
        } catch (IOException e) {
            if (EsLog.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Could not determine image bounds; assume it's not resizable");
            }
            return false;
        }
    }

    /**
     * Down sample the image to either 2048 x 2048 or if the picture is a pano, down sample the
     * image so that it has at most 3,145,728 pixels (2048 x 1536).
     *
     * @param context The context to use when down sampling.
     * @param task The upload task.
     * @return Full path to file if image is resized; otherwise, null.
     */
    public static String downSampleImage(Context context, UploadTaskEntry task) {
        try {
            // A non-empty name whose file still exists is returned without decoding, so repeated
            // calls for one task do the work once.
            String resizedFilename = task.getResizedFilename();
            // If the resized file exists and is valid, just return its name.
            if (!TextUtils.isEmpty(resizedFilename) && (new File(resizedFilename)).exists()) {
                return resizedFilename;
            }

            // The name is keyed by media record id and lives in the app's private files directory,
            // so each media record maps to one resized file that later runs overwrite.
            String resizeFile = String.format("%d_resize.jpg", task.getMediaRecordId());
            resizedFilename = context.getFileStreamPath(resizeFile).getAbsolutePath();
            // Save the resized filename on the task.
            task.setResizedFilename(resizedFilename);

            Uri imageUri = task.getContentUri();
            ContentResolver contentResolver = context.getContentResolver();
            Point imgBounds = getImageSize(contentResolver, imageUri);
            Bitmap bitmap = null;

            // Panos are limited by pixel count, other images by their larger dimension.
            if (isImagePano(imgBounds.x, imgBounds.y)) {
                bitmap = downsamplePanoImage(contentResolver, imageUri, imgBounds.x, imgBounds.y);
            } else {
                bitmap = downsampleRegularImage(contentResolver, imageUri, imgBounds.x,
                        imgBounds.y);
            }
            // The bounds now hold the bitmap's real size, which copyExif writes as the new width
            // and length tags.
            imgBounds.set(bitmap.getWidth(), bitmap.getHeight());

            byte[] imageBuffer = compressBitmap(bitmap);
            bitmap.recycle();
            // Mode 0 opens the file privately and replaces any earlier contents.
            FileOutputStream fileStream = context.openFileOutput(resizeFile, 0);
            try {
                fileStream.write(imageBuffer, 0, imageBuffer.length);
                fileStream.flush();
            } finally {
                fileStream.close();
            }
            // EXIF is copied from the original file path, which is only looked up for media-store
            // URIs; other URIs get a resized file without the copied tags.
            if (MediaStoreUtils.isMediaStoreUri(imageUri)) {
                String origFilePath = MediaStoreUtils.getFilePath(
                        context.getContentResolver(), imageUri);
                copyExif(origFilePath, resizedFilename, imgBounds);
            } else {
                Log.e(TAG, "URI is not from the media store: " + imageUri);
            }
            return resizedFilename;
        } catch (Throwable t) {
            // Any throwable lands here, including an error while decoding or a failed EXIF copy.
            // In the EXIF case the file is already written and its name already saved on the task,
            // so a later call returns that file as is.
            Log.e(TAG, "Exception while down sampling image; use full image", t);
            // In any case where we fail to down sample, just return the full size image.
            return null;
        }
    }

    /**
     * Compresses a bitmap and return the compressed bitmap as a byte array.
     *
     * @param bitmap The bitmap to be compressed.
     * @return The compressed bitmap as a byte array.
     */
    private static byte[] compressBitmap(Bitmap bitmap) {
        // Compress the bitmap.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try {
            // Quality 90 on the 0-100 scale. The whole JPEG is held in memory before
            // downSampleImage writes it to disk.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
            byteStream.flush();
        } catch (IOException ex) {
            // Ignore
        } finally {
            try {
                byteStream.close();
            } catch (IOException ex) {
                // Ignore
            }
        }
        bitmap.recycle();
        // Reading after close is fine because closing a ByteArrayOutputStream has no effect on its
        // buffer.
        byte[] data = byteStream.toByteArray();
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "compressBitmap: Image size: " + data.length);
        }
        return data;
    }

    /**
     * Returns the image size of the given file.
     *
     * @param contentResolver The content resolver to use.
     * @param uri The image URI whose width and height to return.
     * @return A point whose x and y are the image's width and height, respectively.
     * @throws IOException Thrown if an error occurs accessing the file.
     */
    private static Point getImageSize(ContentResolver contentResolver, Uri uri) throws IOException {
        InputStream imgStream = null;
        Point size = new Point();
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so
            // sizing a large photo costs little memory. The downsample methods open a fresh stream
            // because this one is consumed and closed here.
            options.inJustDecodeBounds = true;
            imgStream = contentResolver.openInputStream(uri);
            BitmapFactory.decodeStream(imgStream, null, options);
            size.set(options.outWidth, options.outHeight);
            return size;
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    private static Bitmap downsamplePanoImage(ContentResolver contentResolver, Uri uri,
            int origWidth, int origHeight) throws IOException {
        InputStream imgStream = null;
        try {
            // Determine what down sample size we should use.
            int samplePower = 1;
            // Example: 8000x2000 has 16,000,000 pixels. The loop tests divisor 1, then 4
            // (4,000,000, still too many), then 9 (about 1.78 million) and stops at 3. The
            // decrement leaves 2, the last divisor whose result still exceeds the limit, so the
            // decoded bitmap stays above the target and is only scaled down afterwards.
            double numPixels = (double)(origWidth * origHeight);
            while (numPixels / Math.pow(samplePower, 2.0) > (2048.0 * 1536.0)) {
                samplePower++;
            }
            samplePower--;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = samplePower;
            imgStream = contentResolver.openInputStream(uri);
            Bitmap decodedBitmap = BitmapFactory.decodeStream(imgStream, null, options);

            // Now scale it the rest of the way.
            double aspectRatio = (double)origHeight / (double)origWidth;
            // Solving w*h = 3,145,728 with the ratio h/w fixed gives h = sqrt(3,145,728 * h/w).
            // For 8000x2000 that is about 886.8 high and 3547.2 wide, truncated to 3547x886. The
            // target is computed from the original size, not the sampled one.
            double scaledHeight = Math.sqrt(2048.0 * 1536.0 * aspectRatio);
            double scaledWidth = (scaledHeight / (double)origHeight) * (double)origWidth;
            Bitmap bitmap = Bitmap.createScaledBitmap(decodedBitmap, (int)scaledWidth,
                    (int)scaledHeight, true);
            decodedBitmap.recycle();
            if (EsLog.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, "RESIZE pano; orig: (" + origWidth + ", " + origHeight + "), " +
                        "new: (" + scaledWidth + ", " + scaledHeight + ")");
            }
            return bitmap;
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    private static Bitmap downsampleRegularImage(ContentResolver contentResolver, Uri uri,
            int origWidth, int origHeight) throws IOException {
        InputStream imgStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Integer division: 5000x3000 gives 2 and 1, so decoding samples by 2 to about
            // 2500x1500. Scaling then sets the long side to 2048 and the short side to 2048/1.667,
            // which is 1228.
            int downSampleSizeW = origWidth / LARGE_IMAGE_MAX_DIMENSION;
            int downSampleSizeH = origHeight / LARGE_IMAGE_MAX_DIMENSION;
            options.inSampleSize = Math.max(downSampleSizeW, downSampleSizeH);
            imgStream = contentResolver.openInputStream(uri);
            Bitmap decodedBitmap = BitmapFactory.decodeStream(imgStream, null, options);

            float aspectRatio = (float) origWidth / origHeight;
            int width = LARGE_IMAGE_MAX_DIMENSION;
            int height = LARGE_IMAGE_MAX_DIMENSION;
            // A square image stays 2048x2048; otherwise the longer side becomes 2048 and the other
            // side keeps the original ratio.
            if (origWidth > origHeight) {
                height = (int) (LARGE_IMAGE_MAX_DIMENSION / aspectRatio);
            } else if (origWidth < origHeight) {
                width = (int) (LARGE_IMAGE_MAX_DIMENSION * aspectRatio);
            }
            // Now scale it the rest of the way.
            Bitmap bitmap = Bitmap.createScaledBitmap(decodedBitmap, width, height, true);
            decodedBitmap.recycle();
            if (EsLog.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, "RESIZE image; orig: (" + origWidth + ", " + origHeight + ")" +
                        ", new: (" + width + ", " + height + ")");
            }
            return bitmap;
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Only ratios strictly above 2:1 or below 1:2 count as panos, so exactly 4000x2000 is treated
     * as a regular image.
     */
    private static boolean isImagePano(int origWidth, int origHeight) {
        float aspectRatio = (float) origWidth / origHeight;
        return aspectRatio > 2 || aspectRatio < 0.5;
    }

    /**
     * Starts asynchronous detection, then blocks the calling thread for up to 3000 ms on the
     * UploadUtils class monitor until the listener stores a result. The value is checked under the
     * same lock the listener writes under, so a result that arrives before wait() is still seen.
     * The loop recomputes the remaining delay after each wake-up or interrupt. On timeout the
     * sentinel -2 remains, so the image is treated as not a photo sphere.
     */
    private static boolean isPhotoSphere(Context context, Uri mediaUri) {
        MediaDetectionListener listener = new MediaDetectionListener();
        MediaTypeDetector.detect(context, listener, mediaUri);
        long endTime = System.currentTimeMillis() + 3000;
        synchronized (UploadUtils.class) {
            while (listener.mMediaType == -2) {
                long delay = endTime - System.currentTimeMillis();
                if (delay <= 0) {
                    if (EsLog.isLoggable(TAG, Log.WARN)) {
                        Log.w(TAG, "pano wait time expired, assume image is not a pano; uri=" +
                                mediaUri);
                    }
                    break;
                }
                try {
                    UploadUtils.class.wait(delay);
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }
        // Media type 2 marks a photo sphere.
        return listener.mMediaType == 2;
    }

    /**
     * Receives the detector's result, writing it under the UploadUtils class lock that
     * isPhotoSphere waits on; notify() wakes that waiting thread.
     */
    private static final class MediaDetectionListener implements MediaTypeDetectionListener {
        // -2 means no media type has been detected yet.
        public int mMediaType = -2;

        @Override
        public final void onMediaTypeDetected(int mediaType) {
            synchronized (UploadUtils.class) {
                mMediaType = mediaType;
                UploadUtils.class.notify();
            }
        }
    }

    /**
     * Swallows any exception from the resolver and returns null, so getMimeType falls back to the
     * file extension.
     */
    private static String safeGetMimeType(ContentResolver contentResolver, Uri uri) {
        try {
            return contentResolver.getType(uri);
        } catch (Exception e) {
            if (EsLog.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "safeGetMimeType failed for uri=" + uri, e);
            }
        }
        return null;
    }

    /**
     * Prefers the resolver's type; when that is null or empty, it guesses from the extension at
     * the end of the URI string. A null result matches neither JPEG string, so shouldResizeImage
     * declines to resize.
     */
    private static String getMimeType(ContentResolver contentResolver, Uri uri) {
        try {
            String mimeType = safeGetMimeType(contentResolver, uri);
            if (TextUtils.isEmpty(mimeType)) {
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
            }
            return mimeType;
        } catch (Exception e) {
            if (EsLog.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "getMimeType failed for uri=" + uri, e);
            }
            return null;
        }
    }

    /**
     * Tags carried from the original photo to the resized copy. Image width and length are not
     * listed because copyExif writes them from the new bounds.
     */
    private static final String[] COPIED_EXIF_ATTRIBUTES = {
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_APERTURE,
            ExifInterface.TAG_ISO,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_PROCESSING_METHOD,
    };

    /**
     * Reads tags from the original file and rewrites the resized JPEG in place through
     * saveAttributes. Tags missing from the original are skipped rather than set. The loop runs
     * backwards, but order does not matter since each tag is set independently. Any IOException
     * propagates to downSampleImage, which then returns null.
     */
    private static void copyExif(String oldPath, String newPath, Point imgBounds)
            throws IOException {
        ExifInterface oldExif = new ExifInterface(oldPath);
        ExifInterface newExif = new ExifInterface(newPath);

        for (int i = COPIED_EXIF_ATTRIBUTES.length - 1; i >= 0; i--) {
            String attribute = COPIED_EXIF_ATTRIBUTES[i];
            String value = oldExif.getAttribute(attribute);
            if (value != null) {
                newExif.setAttribute(attribute, value);
            }
        }
        newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, Integer.toString(imgBounds.x));
        newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, Integer.toString(imgBounds.y));
        newExif.saveAttributes();
    }
}

package com.google.android.apps.plus.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.apps.plus.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers: decoding within a size, square and cropped copies, thumbnails of local media,
 * compressed bytes for upload, and the sized addresses of server images.
 */
public final class ImageUtils {

    private static final String TAG = "ImageUtils";

    /** The sizes of full-screen photos: the smaller one is used where memory is short. */
    public enum ImageSize {
        EXTRA_SMALL,
        NORMAL
    }

    /** The full-screen photo size of this device, by the memory that the app may use. */
    public static ImageSize sUseImageSize =
            Runtime.getRuntime().maxMemory() < 32L * 1024 * 1024 ? ImageSize.EXTRA_SMALL
                    : ImageSize.NORMAL;

    /** Largest side of MediaStore's small ("mini") thumbnails. */
    private static final int MINI_THUMBNAIL_DIMENSION = 512;

    /** Side of MediaStore's tiny ("micro") thumbnails. */
    private static final int MICRO_THUMBNAIL_DIMENSION = 96;

    /** The kinds of MediaStore thumbnails, as the callers number them. */
    private static final int MINI_KIND = 1;
    private static final int MICRO_KIND = 3;

    /** Crop type: the bitmap fills the whole size and is cropped around its centre. */
    private static final int CROP_TYPE_CENTER = 1;

    /** The sizes of video thumbnails of the video site, narrower to wider. */
    private static final String YOUTUBE_THUMBNAIL = "/default.jpg";
    private static final String YOUTUBE_MEDIUM_THUMBNAIL = "/mqdefault.jpg";
    private static final String YOUTUBE_LARGE_THUMBNAIL = "/hqdefault.jpg";
    private static final int YOUTUBE_MEDIUM_WIDTH = 320;
    private static final int YOUTUBE_LARGE_WIDTH = 480;

    private ImageUtils() {
    }

    /**
     * The resource as a bitmap (drawn from its drawable when it is no bitmap file), or null
     * when memory runs out.
     */
    public static Bitmap decodeResource(Resources resources, int resId) {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            if (bitmap != null) {
                return bitmap;
            }
            return drawableToBitmap(resources.getDrawable(resId, null));
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "Out of memory decoding resource " + resId, e);
            return null;
        }
    }

    public static Bitmap loadBitmap(Resources resources, int resId) {
        return decodeResource(resources, resId);
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes the bytes, or null when they are no image or memory runs out.
     */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        try {
            return BitmapFactory.decodeByteArray(data, offset, length);
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "Out of memory decoding " + length + " bytes", e);
            return null;
        }
    }

    /**
     * Decodes the image to about the given size: with a crop type of 1 it fills the size and is
     * cropped around its centre; otherwise it is scaled to fit within it.
     */
    public static Bitmap createBitmap(byte[] data, int width, int height, int cropType) {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height,
                cropType == CROP_TYPE_CENTER);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        Bitmap result = cropType == CROP_TYPE_CENTER ? cropPhoto(bitmap, width, height)
                : scaleToFit(bitmap, width, height);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * The power of two to divide the image by so that it stays at least the target size (when
     * filling) or within it (when fitting).
     */
    private static int sampleSize(int imageWidth, int imageHeight, int width, int height,
            boolean fill) {
        int sample = 1;
        if (imageWidth <= 0 || imageHeight <= 0 || width <= 0 || height <= 0) {
            return sample;
        }
        while (true) {
            int w = imageWidth / (sample * 2);
            int h = imageHeight / (sample * 2);
            boolean enough = fill ? (w >= width && h >= height) : (w >= width || h >= height);
            if (!enough) {
                return sample;
            }
            sample *= 2;
        }
    }

    private static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(),
                (float) height / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * A copy of the bitmap cut around its centre to the proportions of the size and scaled to it.
     */
    public static Bitmap cropPhoto(Bitmap bitmap, float width, float height) {
        int targetWidth = Math.max(1, (int) width);
        int targetHeight = Math.max(1, (int) height);
        float scale = Math.max((float) targetWidth / bitmap.getWidth(),
                (float) targetHeight / bitmap.getHeight());
        int srcWidth = Math.min(bitmap.getWidth(), Math.round(targetWidth / scale));
        int srcHeight = Math.min(bitmap.getHeight(), Math.round(targetHeight / scale));
        int left = (bitmap.getWidth() - srcWidth) / 2;
        int top = (bitmap.getHeight() - srcHeight) / 2;
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, new Rect(left, top, left + srcWidth, top + srcHeight),
                new Rect(0, 0, targetWidth, targetHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static Bitmap resizeToSquareBitmap(Bitmap bitmap, int size) {
        return resizeToSquareBitmap(bitmap, size, 0);
    }

    /**
     * The bitmap scaled so that its longer side is the size, centred on a square of that size
     * filled with the background colour.
     */
    public static Bitmap resizeToSquareBitmap(Bitmap bitmap, int size, int backgroundColor) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + width, top + height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The bitmap cut to a circle (the largest one that fits, centred).
     */
    public static Bitmap getRoundedBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    /**
     * The bitmap as JPEG bytes, for upload.
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * Image bytes as the text (Base64) that the server takes.
     */
    public static String encodeImageBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Image bytes from the server's text (Base64), or null when the text is no Base64.
     */
    public static byte[] decodeImageBytes(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Image bytes are not Base64", e);
            return null;
        }
    }

    /**
     * The MIME type of the local media, from its provider or else from its file's extension.
     */
    public static String getMimeType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        String type = null;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot get the type of " + uri, e);
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        extension.toLowerCase(java.util.Locale.US));
            }
        }
        return type;
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * The largest side of a MediaStore thumbnail of the kind (1: small, 3: tiny).
     */
    public static int getMaxThumbnailDimension(Context context, int kind) {
        return kind == MICRO_KIND ? MICRO_THUMBNAIL_DIMENSION : MINI_THUMBNAIL_DIMENSION;
    }

    /**
     * The size in pixels of a thumbnail of the kind (1: small, 3: tiny) on this screen.
     */
    public static int getThumbnailSize(Context context, int kind) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(getMaxThumbnailDimension(context, kind) * density);
    }

    /**
     * A local photo decoded so that its longer side is at most the size (0: at its own size).
     */
    public static Bitmap createLocalBitmap(ContentResolver resolver, Uri uri, int maxSize) {
        try {
            Bitmap bitmap = decodeLocalBitmap(resolver, uri, maxSize, false);
            if (bitmap == null) {
                return null;
            }
            if (maxSize <= 0) {
                return bitmap;
            }
            Bitmap result = scaleToFit(bitmap, maxSize, maxSize);
            if (result != bitmap) {
                bitmap.recycle();
            }
            return result;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "Cannot read " + uri, e);
            return null;
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "Out of memory decoding " + uri, e);
            return null;
        }
    }

    /**
     * A local photo decoded at the largest power-of-two fraction of its size that still covers a
     * square of the size on both sides (for a preview cropped around its centre); 0 or less: at
     * its own size. Null when it cannot be read.
     */
    public static Bitmap createLocalBitmapToFill(ContentResolver resolver, Uri uri, int size) {
        try {
            return decodeLocalBitmap(resolver, uri, size, true);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read " + uri, e);
            return null;
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "Out of memory decoding " + uri, e);
            return null;
        }
    }

    /** The local photo decoded at the power of two that sampleSize gives for a square of the size. */
    private static Bitmap decodeLocalBitmap(ContentResolver resolver, Uri uri, int size, boolean fill)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, size, size, fill);
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * A frame of the local video, at most as large as a thumbnail of the kind (1: small, 3: tiny).
     */
    public static Bitmap createVideoThumbnail(Context context, Uri uri, int kind) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            int size = getMaxThumbnailDimension(context, kind);
            Bitmap result = kind == MICRO_KIND ? cropPhoto(frame, size, size)
                    : scaleToFit(frame, size, size);
            if (result != frame) {
                frame.recycle();
            }
            return result;
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read the video " + uri, e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // Nothing more to free.
            }
        }
    }

    /**
     * The address of the server image at the size (its longer side).
     */
    public static String getResizedUrl(int size, String url) {
        return ImageUrlUtils.getResizedUrl(size, size, url, false, false);
    }

    /**
     * The address of the server image cropped to a square of the size.
     */
    public static String getCroppedAndResizedUrl(int size, String url) {
        return ImageUrlUtils.getResizedUrl(size, size, url, true, false);
    }

    /**
     * The address of the server image cropped around its centre to the width and height.
     */
    public static String getCenterCroppedAndResizedUrl(int width, int height, String url) {
        return ImageUrlUtils.getResizedUrl(width, height, url, true, false);
    }

    /**
     * The address of the video site's thumbnail in the size that best fits the width; other
     * addresses are returned as they are.
     */
    public static String rewriteYoutubeMediaUrl(String url, int width, int height) {
        if (url == null || !url.endsWith(YOUTUBE_THUMBNAIL)) {
            return url;
        }
        String base = url.substring(0, url.length() - YOUTUBE_THUMBNAIL.length());
        return base + (width > YOUTUBE_MEDIUM_WIDTH ? YOUTUBE_LARGE_THUMBNAIL
                : YOUTUBE_MEDIUM_THUMBNAIL);
    }

    /**
     * The width of the thumbnail that {@link #rewriteYoutubeMediaUrl} picks for the width.
     */
    public static int getYoutubeMediaWidth(int width) {
        return width > YOUTUBE_MEDIUM_WIDTH ? YOUTUBE_LARGE_WIDTH : YOUTUBE_MEDIUM_WIDTH;
    }

    /**
     * Adds the photo that the camera wrote to the app's picture folder under the file name to
     * the MediaStore; returns its address there.
     */
    public static String insertCameraPhoto(Context context, String fileName)
            throws FileNotFoundException {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        String location = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                file.getPath(), fileName, null);
        if (location == null) {
            throw new FileNotFoundException("MediaStore refused " + file.getPath());
        }
        file.delete();
        return location;
    }

    /**
     * The dialog shown while the photo just taken is saved.
     */
    public static Dialog createInsertCameraPhotoDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.dialog_inserting_camera_photo));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(false);
        return dialog;
    }
}

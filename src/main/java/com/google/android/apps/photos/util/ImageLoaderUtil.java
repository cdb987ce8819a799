package com.google.android.apps.photos.util;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.apps.photos.imageloader.ImageManager;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;

/**
 * The application's one image manager, and the steps by which a screen's image source follows
 * the screen's life.
 */
public final class ImageLoaderUtil {

    /** The steps of a screen's life that its image source follows. */
    public enum LifeCycleSignal {
        CREATE,
        START,
        STOP,
        DESTROY,
    }

    /** The images held may take this share of the application's heap. */
    private static final int HEAP_FRACTION = 4;
    private static final int BYTES_PER_PIXEL = 4;

    private static ImageManager sImageManager;

    private ImageLoaderUtil() {
    }

    /** Makes the image manager, once: the photos screens call it before their first use of it. */
    public static synchronized void init(Context context) {
        if (sImageManager == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            long heapBytes = (long) am.getMemoryClass() * 1024 * 1024;
            int maxPixels = (int) (heapBytes / HEAP_FRACTION / BYTES_PER_PIXEL);
            sImageManager = new ImageManager(context.getApplicationContext(), maxPixels);
        }
    }

    /** Shuts the image manager down when the application ends. */
    public static synchronized void terminate(Context context) {
        if (sImageManager != null) {
            sImageManager.terminate();
            sImageManager = null;
        }
    }

    public static synchronized ImageManager getImageManager() {
        return sImageManager;
    }

    /** Drops the loaded images of the photo, as when it was changed or deleted. */
    public static void invalidateImages(ImageRef ref) {
        ImageManager manager = getImageManager();
        if (manager != null) {
            manager.invalidateImages(ref);
        }
    }

    public static void lifeCycle(ImageSource<?> source, LifeCycleSignal signal) {
        switch (signal) {
            case CREATE:
                source.create();
                break;
            case START:
                source.start();
                break;
            case STOP:
                source.stop();
                break;
            case DESTROY:
                source.destroy();
                break;
        }
    }
}

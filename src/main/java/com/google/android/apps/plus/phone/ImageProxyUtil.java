package com.google.android.apps.plus.phone;

/**
 * Sizes images that are not on the photo servers. The app has no image-resizing proxy to hand
 * them to, so such an image is fetched as it is, at its own size.
 */
public final class ImageProxyUtil {

    private ImageProxyUtil() {
    }

    /**
     * The address of the image for the size (-1: the original); the image's own address.
     */
    public static String setImageUrlSize(int size, String url) {
        return url;
    }

    /**
     * The address of the image for the width and height; the image's own address.
     */
    public static String setImageUrlSize(int width, int height, String url) {
        return url;
    }
}

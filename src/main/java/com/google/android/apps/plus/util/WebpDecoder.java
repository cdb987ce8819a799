package com.google.android.apps.plus.util;

/**
 * The native WebP decoder of the "webp_android" library (loaded by NativeLibrarySupport).
 */
public final class WebpDecoder {

    private WebpDecoder() {
    }

    /**
     * The decoder's version, one byte each for major, minor and patch (0x000203 is 0.2.3).
     */
    @UsedByNative("webp_android")
    public static native int version();
}

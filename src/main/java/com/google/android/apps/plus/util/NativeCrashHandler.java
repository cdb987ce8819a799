package com.google.android.apps.plus.util;

/**
 * Installs the crash handler of the app's native library ("plus_jni_v8", loaded by
 * NativeLibrarySupport).
 */
public final class NativeCrashHandler {

    private NativeCrashHandler() {
    }

    /**
     * Installs the handler; call once the native library is loaded.
     */
    @UsedByNative("plus_jni_v8")
    public static native void setup();
}

package com.google.android.apps.plus.service;

import android.os.Build;
import android.util.Log;

import com.google.android.apps.plus.util.NativeCrashHandler;
import com.google.android.apps.plus.util.Property;
import com.google.android.apps.plus.util.WebpDecoder;

/**
 * Provides methods to check if native libraries can be loaded and used.
 */
public final class NativeLibrarySupport {
    private static final String TAG = "NativeLibrarySupport";

    private static boolean sInitialized;
    private static boolean sWebpEnabled;
    private static boolean sChromiumEnabled;

    /**
     * Ensures that all native libraries have already been loaded.
     */
    public static synchronized void ensureLoaded() {
        // The guard together with the synchronized method makes library loading and setup happen
        // once per process, even with concurrent callers.
        if (sInitialized) {
            return;
        }

        // These loads are not caught, so a missing library throws out of ensureLoaded and
        // sInitialized stays false, so the next call retries.
        System.loadLibrary("webp_android");

        System.loadLibrary("plus_jni_v8");
        // Runs after plus_jni_v8 loads, since it depends on native code from that library.
        NativeCrashHandler.setup();

        // Only enable native decoders on ARMv7 devices
        sWebpEnabled = Build.CPU_ABI.equals("armeabi-v7a") ||
                Build.CPU_ABI2.equals("armeabi-v7a");
        if (Log.isLoggable(TAG, Log.INFO)) {
            if (sWebpEnabled) {
                int version = WebpDecoder.version();
                // The version is packed as one byte each: bits 16 and up major, bits 8-15 minor,
                // bits 0-7 patch; for example 0x000203 reads as 0.2.3.
                int major = version >> 16;
                int minor = (version >> 8) & 0xFF;
                int patch = version & 0xFF;
                Log.i(TAG, "Native WEBP decoder, version=" + major + "." + minor + "."
                        + patch);
            } else {
                Log.i(TAG, "Native WEBP decoder disabled");
            }
        }

        // Assigned before sInitialized is set, so readers never see initialized without this
        // value.
        sChromiumEnabled = shouldUseChromiumNetwork();
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "Native networking " + (sChromiumEnabled ? "enabled" : "disabled"));
        }

        sInitialized = true;
    }

    /**
     * @return true if native code decoding of WEBP images should be used
     */
    public static boolean isWebpEnabled() {
        ensureLoaded();
        return sWebpEnabled;
    }

    /**
     * @return true if native networking using Chromium network stack should be used
     */
    public static boolean isChromiumNetworkEnabled() {
        ensureLoaded();
        return sChromiumEnabled;
    }

    /**
     * If native networking is enabled and supported, loads the plus_jni_v11 library
     * and returns true if loading succeeded.
     */
    private static boolean shouldUseChromiumNetwork() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN &&
                Property.ENABLE_NATIVE_NETWORKING.getBoolean()) {
            try {
                System.loadLibrary("plus_jni_v11");
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "Cannot load native library plus_jni_v11", t);
           return false;
            }
        }
        return false;
    }
}

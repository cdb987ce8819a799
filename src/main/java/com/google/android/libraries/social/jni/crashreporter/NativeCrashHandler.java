package com.google.android.libraries.social.jni.crashreporter;

/**
 * Installs the crash handler of the app's native library: reading {@link #a} loads the library
 * ("plus_jni_v8") and installs its handler, once per process; where the library is missing, the
 * read throws UnsatisfiedLinkError (AppStartupListener logs it).
 */
public final class NativeCrashHandler {
    /** 1 once the handler is installed. */
    public static final int a;

    static {
        System.loadLibrary("plus_jni_v8");
        com.google.android.apps.plus.util.NativeCrashHandler.setup();
        a = 1;
    }

    private NativeCrashHandler() {
    }
}

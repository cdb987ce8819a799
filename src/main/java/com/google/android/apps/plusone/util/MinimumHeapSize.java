package com.google.android.apps.plusone.util;

import java.lang.reflect.Method;

/**
 * Raises the virtual machine's minimum heap size while a photo-heavy screen is showing, and puts
 * the earlier value back after. Where the virtual machine offers no such setting, both do
 * nothing.
 */
public class MinimumHeapSize {
    private final long mMinimumBytes;
    private long mSavedBytes = -1;

    /** @param megabytes the minimum heap size while raised */
    public MinimumHeapSize(long megabytes) {
        mMinimumBytes = megabytes * 1024 * 1024;
    }

    public void increaseMinimumHeapSize() {
        Long previous = set(mMinimumBytes);
        if (previous != null) {
            mSavedBytes = previous;
        }
    }

    public void restoreMinimumHeapSize() {
        if (mSavedBytes >= 0) {
            set(mSavedBytes);
            mSavedBytes = -1;
        }
    }

    /** Sets the minimum and gives the one before, or null when it cannot be set. */
    private static Long set(long bytes) {
        try {
            Class<?> clazz = Class.forName("dalvik.system.VMRuntime");
            Object runtime = clazz.getMethod("getRuntime").invoke(null);
            Method setter = clazz.getMethod("setMinimumHeapSize", long.class);
            return (Long) setter.invoke(runtime, bytes);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

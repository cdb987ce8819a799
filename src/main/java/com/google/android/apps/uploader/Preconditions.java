/*
 * Static checks that throw NullPointerException for null references, IllegalArgumentException for
 * bad arguments and IllegalStateException for bad state. The reference-checking methods return
 * their argument, so a check can wrap an assignment.
 */
package com.google.android.apps.uploader;

import android.text.TextUtils;

/**
 * Checks of the arguments and state that the uploader's methods require; each failed check
 * throws.
 */
public final class Preconditions {

    /**
     * Private, so the class is never instantiated.
     */
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Requires a string that is neither null nor empty. */
    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for both null and "", so a null value throws
        // IllegalArgumentException here rather than NullPointerException.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("must not be empty");
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}

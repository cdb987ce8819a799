package com.google.android.apps.plus.util;

import android.text.TextUtils;

/**
 * Builds what a screen reader says for a view that draws its own text.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** Appends text and a separator to the description, unless text is empty. */
    public static void appendAndSeparateIfNotEmpty(StringBuilder description, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            description.append(text).append(", ");
        }
    }
}

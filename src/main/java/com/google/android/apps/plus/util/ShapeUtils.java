package com.google.android.apps.plus.util;

/**
 * Utility functions for shapes.
 */
public final class ShapeUtils {

    /**
     * Returns whether the relationship status is pending or suggested.
     */
    public static boolean isShapePendingOrSuggested(String relationshipStatus) {
        // Compared with the constant as receiver, so a null status gives false instead of
        // throwing.
        return "PENDING".equals(relationshipStatus)
                || "SUGGESTED".equals(relationshipStatus);
    }
}

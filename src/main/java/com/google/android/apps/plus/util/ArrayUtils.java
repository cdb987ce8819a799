package com.google.android.apps.plus.util;

public final class ArrayUtils {
    /** Returns a copy of the given array with the given length, truncated or padded with nulls.
    *
    * @param original the array to copy
    * @param newLength the length of the copy
    * @return the copied array
    */
    public static String[] copyOf(String[] original, int newLength) {
        String[] copy = new String[newLength];
        // Copies only the overlap: a 5-element array copied to length 3 keeps 3, copied to length
        // 7 gets 2 trailing nulls.
        System.arraycopy(original, 0, copy, 0, Math.min(newLength, original.length));
        return copy;
    }
}

// Stand-in for Guava's com.google.common.base.Strings (outside code).
package com.google.common.base;

public final class Strings {
    private Strings() {}

    public static String padStart(String string, int minLength, char padChar) {
        StringBuilder sb = new StringBuilder(Math.max(minLength, string.length()));
        for (int i = string.length(); i < minLength; i++) sb.append(padChar);
        return sb.append(string).toString();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}

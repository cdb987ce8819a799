package com.google.android.apps.plus.util;

import android.text.Html;

import java.security.SecureRandom;
import java.util.Random;

/**
 * String helpers: random keys, HTML entity replacement and a reusable builder for the UI thread.
 */
public final class StringUtils {

    private static final char[] RANDOM_CHARS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();

    private static final Random sRandom = new SecureRandom();

    private static final StringBuilder sStringBuilder = new StringBuilder();

    private StringUtils() {
    }

    /**
     * A string of the given length made of random letters and digits, used as an idempotence
     * or client key.
     */
    public static String randomString(int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = RANDOM_CHARS[sRandom.nextInt(RANDOM_CHARS.length)];
        }
        return new String(chars);
    }

    /**
     * Replaces the HTML entities in the text by the characters they stand for; the text is
     * returned as it is when it holds none.
     */
    public static String replaceHtmlEntities(String text) {
        if (text == null || text.indexOf('&') < 0) {
            return text;
        }
        return unescape(text);
    }

    /**
     * Turns HTML-escaped text (entities and tags) into plain text.
     */
    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * A shared builder, emptied, for callers on the UI thread.
     */
    public static StringBuilder getStringBuilder() {
        sStringBuilder.setLength(0);
        return sStringBuilder;
    }
}

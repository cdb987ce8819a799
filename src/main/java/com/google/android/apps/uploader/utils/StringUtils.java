package com.google.android.apps.uploader.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Text helpers of the uploader.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The time of day of a moment (milliseconds since the epoch), such as "3:45 PM". */
    public static String formatMsecAsTime(long msec) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(msec));
    }

    /** The text with the characters that XML gives a meaning to written as references. */
    public static String escapeXml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}

package com.google.android.apps.plusone.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for names that the server sends.
 */
public final class Strings {
    private static final Pattern ENTITY =
            Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");

    private Strings() {
    }

    /** The text with its first letter in upper case, such as "Example.com" for "example.com". */
    public static String toSentenceCase(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** The text with its HTML character references, such as "&amp;amp;", turned into characters. */
    public static String replaceHtmlEntities(String text) {
        Matcher m = ENTITY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(decode(m.group(1))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String decode(String entity) {
        switch (entity) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return "\u00a0";
            default:
                int codePoint = entity.charAt(1) == 'x' || entity.charAt(1) == 'X'
                        ? Integer.parseInt(entity.substring(2), 16)
                        : Integer.parseInt(entity.substring(1));
                return new String(Character.toChars(codePoint));
        }
    }
}

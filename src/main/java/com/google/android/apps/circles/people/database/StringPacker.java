/*
 * Packs a string array into one string and splits it back. The whole string begins with '!', and
 * each element is followed by '!'. Inside an element, a '!' or a backslash is preceded by a
 * backslash. For example {"a!b", "c"} packs to !a\!b!c! and unpacks to the same two strings.
 */
package com.google.android.apps.circles.people.database;

/**
 * Serializes/deserializes a string array.
 *
 */
public class StringPacker {
    private static final char DELIMETER = '!';

    private StringPacker() {
    }

    /**
     * An empty array packs to "!" alone, and an empty element adds only a delimiter, so {""} gives
     * "!!".
     */
    public static String pack(String[] strings) {
        StringBuilder sb = new StringBuilder();
        sb.append(DELIMETER);
        for (String candidate : strings) {
            if (candidate.indexOf(DELIMETER) != -1 || candidate.indexOf('\\') != -1) {
                sb.append(escape(candidate, DELIMETER));
            } else {
                sb.append(candidate);
            }

            sb.append(DELIMETER);
        }
        return sb.toString();
    }

    public static String[] unpack(String string) {
        int count = 0;
        // Starts at 1 to skip the leading delimiter, and a backslash skips the next character, so
        // escaped delimiters are not counted.
        for (int i = 1; i < string.length(); i++) {
            if (string.charAt(i) == '\\') {
                i++;
            } else if (string.charAt(i) == DELIMETER) {
                count++;
            }
        }
        String[] strings = new String[count];

        int index = 0;
        for (int i = 1, markIndex = 1; i < string.length(); i++) {
            if (string.charAt(i) == '\\') {
                i++;
            } else if (string.charAt(i) == DELIMETER) {
                String part = string.substring(markIndex, i);
                // Removes each backslash escape and keeps the escaped character.
                part = part.replaceAll("\\\\([\\s\\S])", "$1");
                strings[index++] = part;
                markIndex = i + 1;
            }
        }

        return strings;
    }

    private static String escape(String value, char escapeChar) {
        int escapeCount = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == escapeChar) {
                escapeCount++;
            }
        }

        StringBuilder sb = new StringBuilder(value.length() + escapeCount);
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == escapeChar || value.charAt(i) == '\\') {
                sb.append('\\');
            }
            sb.append(value.charAt(i));
        }

        return sb.toString();
    }
}

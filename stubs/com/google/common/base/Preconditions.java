// Stand-in for Guava's com.google.common.base.Preconditions (outside code): argument and state checks.
package com.google.common.base;

public final class Preconditions {
    private Preconditions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** The template's %s are filled in order with the given values. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) throw new IllegalArgumentException(format(template, args));
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0, i = 0;
        // Leftover values are dropped here; Guava appends them in brackets, so ("a %s", 1, 2)
        // gives "a 1", not "a 1 [2]".
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            sb.append(template, start, at).append(args[i++]);
        }
        sb.append(template.substring(start));
        return sb.toString();
    }
}

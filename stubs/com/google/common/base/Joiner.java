// Stand-in for com.google.common.base.Joiner (outside code): joins the string forms of items with
// a separator.
package com.google.common.base;

public final class Joiner {
    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        if (separator == null) {
            throw new NullPointerException();
        }
        return new Joiner(separator);
    }

    public String join(Iterable<?> parts) {
        return Join.join(new StringBuilder(), separator, parts).toString();
    }
}

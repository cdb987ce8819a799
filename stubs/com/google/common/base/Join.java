// Stand-in for com.google.common.base.Join (outside code): appends items with a delimiter.
package com.google.common.base;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Join {
    private Join() {}

    public static <T extends Appendable> T join(T appendable, String delimiter, Iterable<?> items) {
        try {
            boolean first = true;
            for (Object item : items) {
                if (!first) appendable.append(delimiter);
                appendable.append(String.valueOf(item));
                first = false;
            }
            return appendable;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package com.google.android.apps.plus.json;

import java.io.IOException;

/**
 * Thrown when a reader encounters malformed Json input.
 */
public final class MalformedJsonException extends IOException {
    /**
     * Fixed because the class is Serializable through Throwable; keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public MalformedJsonException(String msg) {
        super(msg);
    }
}

package com.google.android.apps.pos.model;

import com.google.api.client.util.Key;

/**
 * The error that the +1 service gave for a request, as an HTTP-style code and a message.
 */
public class PlusoneError {
    @Key
    private int code;

    @Key
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}

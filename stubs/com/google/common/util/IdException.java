// Stand-in for com.google.common.util.IdException (outside code): an id source has run out.
package com.google.common.util;

public class IdException extends Exception {
    public IdException(String message) {
        super(message);
    }
}

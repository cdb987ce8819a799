// Stand-in for com.google.common.util.Base64DecoderException (outside code): bad Base64 input.
package com.google.common.util;

public class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}

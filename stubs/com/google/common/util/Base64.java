// Stand-in for com.google.common.util.Base64 (outside code): hands on to java.util.Base64.
package com.google.common.util;

public final class Base64 {
    private Base64() {}

    /** Decodes the web-safe alphabet ('-' and '_'), with or without '=' padding. */
    public static byte[] decodeWebSafe(String s) throws Base64DecoderException {
        try {
            return java.util.Base64.getUrlDecoder().decode(s.trim());
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}

package com.google.android.apps.circles.realtimechat.xmpp;

/**
 * Base64 for the binary payloads carried as text inside XMPP stanzas.
 */
final class Base64 {
    private Base64() {
    }

    /** Encodes the bytes on one line, with padding. */
    static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /** Decodes the text, ignoring line breaks and other white space. */
    static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}

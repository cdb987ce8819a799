// Stand-in for com.google.common.base.FP (outside code): a 64-bit fingerprint of a string
// (FNV-1a over its UTF-8 bytes).
package com.google.common.base;

import java.nio.charset.StandardCharsets;

public final class FP {
    private FP() {}

    public static long fingerprint(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x100000001b3L;
        }
        return h;
    }
}

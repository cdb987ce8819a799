// Stand-in for com.google.common.util.StringEncoding (outside code): an encoding of bytes by an
// alphabet of digits, here kept for its subclasses.
package com.google.common.util;

public class StringEncoding {
    private final char[] digits;

    protected StringEncoding(char[] digits) {
        this.digits = digits;
    }
}

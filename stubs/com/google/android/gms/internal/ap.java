// Stand-in for Play services' com.google.android.gms.internal.ap (outside code): equality of two
// values that may be null.
package com.google.android.gms.internal;

public final class ap {
    private ap() {}

    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

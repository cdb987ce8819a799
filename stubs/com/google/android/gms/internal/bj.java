// Stand-in for Play services' com.google.android.gms.internal.bj (outside code): a null check.
package com.google.android.gms.internal;

public final class bj {
    private bj() {}

    public static <T> T c(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}

/*
 * Keeps a single static i delegate, which a() replaces after passing the argument through bj.c.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.bj;
import com.google.android.gms.internal.i;

public final class BitmapDescriptorFactory {
    private static i I;

    public static void a(i delegate) {
        I = bj.c(delegate);
    }
}

/*
 * Holds one f delegate, set in the package-private constructor after passing through bj.c, and
 * returns it from G().
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.bj;
import com.google.android.gms.internal.f;

public final class BitmapDescriptor {
    private final f bS;

    BitmapDescriptor(f delegate) {
        this.bS = bj.c(delegate);
    }

    public final f G() {
        return this.bS;
    }
}

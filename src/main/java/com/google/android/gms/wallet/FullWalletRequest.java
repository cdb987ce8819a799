/*
 * Parcel-writable request holding two strings, a Cart and an int f preset to 1; writing is
 * delegated to the static hb.a along with the flags, and an hb instance serves as CREATOR.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.hb;

public class FullWalletRequest implements az {

    public static final hb CREATOR = new hb();
    public String nf;
    public String ng;
    public Cart nn;
    public int f = 1;

    public FullWalletRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        hb.a(this, dest, flags);
    }
}

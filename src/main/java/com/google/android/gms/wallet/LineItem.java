/*
 * Holds five strings and two ints, f preset to 1 and nr to 0, and writes itself to a Parcel
 * through the static hc helper, whose instance is CREATOR.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.hc;

public class LineItem implements az {

    public static final hc CREATOR = new hc();
    public String description;
    public String nb;
    public String nc;
    public String np;
    public String nq;
    public int f = 1;
    public int nr = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not forwarded; hc's writer takes only the item and the parcel.
        hc.a$524bea39(this, dest);
    }
}

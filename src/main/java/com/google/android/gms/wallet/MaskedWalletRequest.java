/*
 * Holds four strings, three booleans and an int f preset to 1, and writes itself to a Parcel
 * through the static he helper, whose instance is CREATOR; the flags are not forwarded.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.he;

public class MaskedWalletRequest implements az {

    public static final he CREATOR = new he();
    public String nc;
    public String ng;
    public boolean nu;
    public boolean nv;
    public boolean nw;
    public String nx;
    public String ny;
    public int f = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        he.a$58f4443(this, dest);
    }
}

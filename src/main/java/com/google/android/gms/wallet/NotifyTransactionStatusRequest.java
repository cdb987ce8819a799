/*
 * Holds two strings, an int status and an int f preset to 1; writing to a Parcel goes through hf,
 * whose instance is CREATOR, without the flags.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.hf;

public class NotifyTransactionStatusRequest implements az {

    public static final hf CREATOR = new hf();
    public String nA;
    public String nf;
    public int status;
    public int f = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        hf.a$1a76c69a(this, out);
    }
}

// Stand-in for Play services' com.google.android.gms.internal.hb (outside code): the safe-parcel
// creator of the wallet's FullWalletRequest.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWalletRequest;

public final class hb implements Parcelable.Creator<FullWalletRequest> {
    public static void a(FullWalletRequest request, Parcel out, int flags) {
        int start = ac.b(out);
        ac.b(out, 1, request.f);
        ac.a(out, 2, request.nf);
        ac.a(out, 3, request.ng);
        ac.a(out, 4, request.nn, flags);
        ac.c(out, start);
    }

    @Override
    public FullWalletRequest createFromParcel(Parcel in) {
        int end = bm.g(in);
        FullWalletRequest request = new FullWalletRequest();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: request.f = bm.h(in, header); break;
                case 2: request.nf = bm.l(in, header); break;
                case 3: request.ng = bm.l(in, header); break;
                case 4: request.nn = bm.a(in, header, Cart.CREATOR); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return request;
    }

    @Override
    public FullWalletRequest[] newArray(int size) {
        return new FullWalletRequest[size];
    }
}

// Stand-in for Play services' com.google.android.gms.internal.he (outside code): the safe-parcel
// creator of the wallet's MaskedWalletRequest.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.MaskedWalletRequest;

public final class he implements Parcelable.Creator<MaskedWalletRequest> {
    public static void a$58f4443(MaskedWalletRequest request, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1, request.f);
        ac.a(out, 2, request.ng);
        ac.a(out, 3, request.nu);
        ac.a(out, 4, request.nv);
        ac.a(out, 5, request.nw);
        ac.a(out, 6, request.nx);
        ac.a(out, 7, request.ny);
        ac.a(out, 8, request.nc);
        ac.c(out, start);
    }

    @Override
    public MaskedWalletRequest createFromParcel(Parcel in) {
        int end = bm.g(in);
        MaskedWalletRequest request = new MaskedWalletRequest();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: request.f = bm.h(in, header); break;
                case 2: request.ng = bm.l(in, header); break;
                case 3: request.nu = bm.f(in, header); break;
                case 4: request.nv = bm.f(in, header); break;
                case 5: request.nw = bm.f(in, header); break;
                case 6: request.nx = bm.l(in, header); break;
                case 7: request.ny = bm.l(in, header); break;
                case 8: request.nc = bm.l(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return request;
    }

    @Override
    public MaskedWalletRequest[] newArray(int size) {
        return new MaskedWalletRequest[size];
    }
}

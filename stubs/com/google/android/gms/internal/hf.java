// Stand-in for Play services' com.google.android.gms.internal.hf (outside code): the safe-parcel
// creator of the wallet's NotifyTransactionStatusRequest.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.NotifyTransactionStatusRequest;

public final class hf implements Parcelable.Creator<NotifyTransactionStatusRequest> {
    public static void a$1a76c69a(NotifyTransactionStatusRequest request, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1, request.f);
        ac.a(out, 2, request.nf);
        ac.b(out, 3, request.status);
        ac.a(out, 4, request.nA);
        ac.c(out, start);
    }

    @Override
    public NotifyTransactionStatusRequest createFromParcel(Parcel in) {
        int end = bm.g(in);
        NotifyTransactionStatusRequest request = new NotifyTransactionStatusRequest();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: request.f = bm.h(in, header); break;
                case 2: request.nf = bm.l(in, header); break;
                case 3: request.status = bm.h(in, header); break;
                case 4: request.nA = bm.l(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return request;
    }

    @Override
    public NotifyTransactionStatusRequest[] newArray(int size) {
        return new NotifyTransactionStatusRequest[size];
    }
}

// Stand-in for Play services' com.google.android.gms.internal.hc (outside code): the safe-parcel
// creator of the wallet's LineItem.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.LineItem;

public final class hc implements Parcelable.Creator<LineItem> {
    public static void a$524bea39(LineItem item, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1, item.f);
        ac.a(out, 2, item.description);
        ac.a(out, 3, item.np);
        ac.a(out, 4, item.nq);
        ac.a(out, 5, item.nb);
        ac.b(out, 6, item.nr);
        ac.a(out, 7, item.nc);
        ac.c(out, start);
    }

    @Override
    public LineItem createFromParcel(Parcel in) {
        int end = bm.g(in);
        LineItem item = new LineItem();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: item.f = bm.h(in, header); break;
                case 2: item.description = bm.l(in, header); break;
                case 3: item.np = bm.l(in, header); break;
                case 4: item.nq = bm.l(in, header); break;
                case 5: item.nb = bm.l(in, header); break;
                case 6: item.nr = bm.h(in, header); break;
                case 7: item.nc = bm.l(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return item;
    }

    @Override
    public LineItem[] newArray(int size) {
        return new LineItem[size];
    }
}

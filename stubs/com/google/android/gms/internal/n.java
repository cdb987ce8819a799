// Stand-in for Play services' com.google.android.gms.internal.n (outside code): the safe-parcel
// creator of SuggestSpecification, which holds only its version code.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.SuggestSpecification;

public final class n implements Parcelable.Creator<SuggestSpecification> {
    public static void a$16cbb803(SuggestSpecification spec, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, spec.f);
        ac.c(out, start);
    }

    @Override
    public SuggestSpecification createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((header & 0xffff) == 1000) {
                versionCode = bm.h(in, header);
            } else {
                bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new SuggestSpecification(versionCode);
    }

    @Override
    public SuggestSpecification[] newArray(int size) {
        return new SuggestSpecification[size];
    }
}

// Stand-in for Play services' com.google.android.gms.internal.g (outside code): the safe-parcel
// creator of GlobalSearchQuerySpecification, which holds only its version code.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.GlobalSearchQuerySpecification;

public final class g implements Parcelable.Creator<GlobalSearchQuerySpecification> {
    public static void a$7415c6d6(GlobalSearchQuerySpecification spec, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, spec.f);
        ac.c(out, start);
    }

    @Override
    public GlobalSearchQuerySpecification createFromParcel(Parcel in) {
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
        return new GlobalSearchQuerySpecification(versionCode);
    }

    @Override
    public GlobalSearchQuerySpecification[] newArray(int size) {
        return new GlobalSearchQuerySpecification[size];
    }
}

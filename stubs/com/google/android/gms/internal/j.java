// Stand-in for Play services' com.google.android.gms.internal.j (outside code): the safe-parcel
// creator of RegisterSectionInfo.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.RegisterSectionInfo;

public final class j implements Parcelable.Creator<RegisterSectionInfo> {
    public static void a$29561810(RegisterSectionInfo info, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, info.f);
        ac.a(out, 1, info.name);
        ac.a(out, 2, info.format);
        ac.a(out, 3, info.noIndex);
        ac.b(out, 4, info.weight);
        ac.a(out, 5, info.indexPrefixes);
        ac.c(out, start);
    }

    @Override
    public RegisterSectionInfo createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0, weight = 0;
        String name = null, format = null;
        boolean noIndex = false, indexPrefixes = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: name = bm.l(in, header); break;
                case 2: format = bm.l(in, header); break;
                case 3: noIndex = bm.f(in, header); break;
                case 4: weight = bm.h(in, header); break;
                case 5: indexPrefixes = bm.f(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new RegisterSectionInfo(versionCode, name, format, noIndex, weight, indexPrefixes);
    }

    @Override
    public RegisterSectionInfo[] newArray(int size) {
        return new RegisterSectionInfo[size];
    }
}

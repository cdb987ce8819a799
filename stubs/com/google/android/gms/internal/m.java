// Stand-in for Play services' com.google.android.gms.internal.m (outside code): the safe-parcel
// creator of Section.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.Section;

public final class m implements Parcelable.Creator<Section> {
    public static void a$2376aefb(Section section, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, section.f);
        ac.a(out, 1, section.name);
        ac.a(out, 2, section.snippeted);
        ac.b(out, 3, section.snippetLength);
        ac.c(out, start);
    }

    @Override
    public Section createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0, snippetLength = 0;
        String name = null;
        boolean snippeted = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: name = bm.l(in, header); break;
                case 2: snippeted = bm.f(in, header); break;
                case 3: snippetLength = bm.h(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new Section(versionCode, name, snippeted, snippetLength);
    }

    @Override
    public Section[] newArray(int size) {
        return new Section[size];
    }
}

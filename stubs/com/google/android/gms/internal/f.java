// Stand-in for Play services' com.google.android.gms.internal.f (outside code): the safe-parcel
// creator of GlobalSearchCorpusConfig; the maps' bitmap descriptors hold one as their delegate.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.GlobalSearchCorpusConfig;

public final class f implements Parcelable.Creator<GlobalSearchCorpusConfig> {
    public static void a$35eb6827(GlobalSearchCorpusConfig config, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, config.f_2);
        ac.a(out, 1, config.globalSearchSectionMappings);
        ac.c(out, start);
    }

    @Override
    public GlobalSearchCorpusConfig createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        int[] mappings = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: mappings = bm.n(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new GlobalSearchCorpusConfig(versionCode, mappings);
    }

    @Override
    public GlobalSearchCorpusConfig[] newArray(int size) {
        return new GlobalSearchCorpusConfig[size];
    }
}

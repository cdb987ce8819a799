// Stand-in for Play services' com.google.android.gms.internal.c (outside code): the safe-parcel
// creator of CorpusStatus.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.CorpusStatus;

public final class c implements Parcelable.Creator<CorpusStatus> {
    public static void a$207771a2(CorpusStatus status, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, status.f);
        ac.a(out, 1, status.g);
        ac.a(out, 2, status.h);
        ac.a(out, 3, status.i);
        ac.a(out, 4, status.j);
        ac.a(out, 5, status.k);
        ac.c(out, start);
    }

    @Override
    public CorpusStatus createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        boolean found = false;
        long lastIndexed = 0, lastCommitted = 0, documents = 0;
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: found = bm.f(in, header); break;
                case 2: lastIndexed = bm.i(in, header); break;
                case 3: lastCommitted = bm.i(in, header); break;
                case 4: documents = bm.i(in, header); break;
                case 5: bundle = bm.o(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new CorpusStatus(versionCode, found, lastIndexed, lastCommitted, documents, bundle);
    }

    @Override
    public CorpusStatus[] newArray(int size) {
        return new CorpusStatus[size];
    }
}

// Stand-in for Play services' com.google.android.gms.internal.d (outside code): the safe-parcel
// creator of DocumentResults.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.DocumentResults;

public final class d implements Parcelable.Creator<DocumentResults> {
    public static void a$46b668c5(DocumentResults results, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1000, results.f);
        ac.a(out, 1, results.mErrorMessage);
        ac.a(out, 2, results.l);
        ac.a(out, 3, results.m);
        ac.a(out, 4, results.n);
        ac.c(out, start);
    }

    @Override
    public DocumentResults createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        String error = null;
        Bundle found = null, bundle = null, content = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: error = bm.l(in, header); break;
                case 2: found = bm.o(in, header); break;
                case 3: bundle = bm.o(in, header); break;
                case 4: content = bm.o(in, header); break;
                default: bm.e(in, header);
            }
        }
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new DocumentResults(versionCode, error, found, bundle, content);
    }

    @Override
    public DocumentResults[] newArray(int size) {
        return new DocumentResults[size];
    }
}

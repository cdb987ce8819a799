/*
 * Moves TileOverlayOptions through a Parcel as four id-tagged fields: version, a binder from E(),
 * the visible flag and the z-index. The writer emits ids 1 to 4 in order. The reader gathers them
 * in any order until end and hands the binder unchanged to the TileOverlayOptions constructor.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    static void a$4b899d8a(TileOverlayOptions tileOverlayOptions, Parcel out) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, tileOverlayOptions.getVersionCode());
        // Field 2 holds the value returned by E(), which the reader recovers with bm.m as an
        // IBinder.
        ac.a(out, 2, tileOverlayOptions.E());
        ac.a(out, 3, tileOverlayOptions.isVisible());
        ac.a(out, 4, tileOverlayOptions.getZIndex());
        ac.c(out, headerPosition);
    }

    public static TileOverlayOptions createFromParcel_2(Parcel parcel) {
        // If id 2 is absent the binder is null; visible defaults to false and zIndex to 0.
        float zIndex = 0.0f;
        int end = bm.g(parcel);
        int versionCode = 0;
        IBinder iBinder = null;
        boolean visible = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    iBinder = bm.m(parcel, header);
                    break;
                case 3:
                    visible = bm.f(parcel, header);
                    break;
                case 4:
                    zIndex = bm.j(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // If the cursor ends past end, bm.a is thrown.
        if (parcel.dataPosition() == end) {
            return new TileOverlayOptions(versionCode, iBinder, visible, zIndex);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}

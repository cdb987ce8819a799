/*
 * Converts a LatLng to and from a Parcel as a version code plus latitude and longitude doubles
 * under ids 2 and 3. The writer takes no flags and writes no nested object, and the reader uses
 * bm.k for both doubles.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class LatLngCreator implements Parcelable.Creator {
    static void a$7afccc40(LatLng latLng, Parcel out) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, latLng.getVersionCode());
        ac.a(out, 2, latLng.latitude);
        ac.a(out, 3, latLng.longitude);
        ac.c(out, headerPosition);
    }

    public static LatLng createFromParcel_2(Parcel parcel) {
        // Coordinates default to 0.0 when absent, so a record holding only a version code yields
        // the point 0.0, 0.0 rather than an error.
        double longitude = 0.0d;
        int end = bm.g(parcel);
        int versionCode = 0;
        double latitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    latitude = bm.k(parcel, header);
                    break;
                case 3:
                    longitude = bm.k(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // The cursor must stop exactly at end; stopping past it throws bm.a.
        if (parcel.dataPosition() == end) {
            return new LatLng(versionCode, latitude, longitude);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}

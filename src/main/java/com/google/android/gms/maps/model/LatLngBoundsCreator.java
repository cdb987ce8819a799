/*
 * Writes and reads LatLngBounds as a three-field Parcel record: a version code, then the southwest
 * and northeast corners as nested LatLng values, which are parsed through LatLng.CREATOR. The
 * reader and the writer agree on ids 1 to 3.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    /**
     * flags are forwarded to both nested corners, and ac.c must receive the position that ac.b
     * returned.
     */
    static void a(LatLngBounds latLngBounds, Parcel out, int flags) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, latLngBounds.getVersionCode());
        ac.a(out, 2, latLngBounds.southwest, flags);
        ac.a(out, 3, latLngBounds.northeast, flags);
        ac.c(out, headerPosition);
    }

    public static LatLngBounds createFromParcel_2(Parcel parcel) {
        // A corner whose id is missing stays null and is passed as null to the LatLngBounds
        // constructor; ids other than 1 to 3 are handed to bm.e and the loop moves on.
        LatLng northeast = null;
        int end = bm.g(parcel);
        LatLng southwest = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    southwest = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new LatLngBounds(versionCode, southwest, northeast);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}

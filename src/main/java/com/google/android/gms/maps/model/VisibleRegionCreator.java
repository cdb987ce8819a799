/*
 * Serialises a VisibleRegion as a version code, four LatLng corners and a LatLngBounds under ids 1
 * to 6. a() writes them in id order and forwards flags to every nested value. createFromParcel_2
 * parses them back through LatLng.CREATOR and LatLngBounds.CREATOR until end.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class VisibleRegionCreator implements Parcelable.Creator {
    static void a(VisibleRegion visibleRegion, Parcel out, int flags) {
        // The position from ac.b must be the one given to ac.c after field 6.
        int headerPosition = ac.b(out);
        ac.b(out, 1, visibleRegion.getVersionCode());
        ac.a(out, 2, visibleRegion.nearLeft, flags);
        ac.a(out, 3, visibleRegion.nearRight, flags);
        ac.a(out, 4, visibleRegion.farLeft, flags);
        ac.a(out, 5, visibleRegion.farRight, flags);
        ac.a(out, 6, visibleRegion.latLngBounds, flags);
        ac.c(out, headerPosition);
    }

    public static VisibleRegion createFromParcel_2(Parcel parcel) {
        // Each corner and the bounds stay null if their id is absent, so a record carrying only
        // ids 1 to 3 yields null farLeft, farRight and latLngBounds.
        LatLng farRight = null;
        int end = bm.g(parcel);
        LatLngBounds latLngBounds = null;
        int versionCode = 0;
        LatLng farLeft = null;
        LatLng nearRight = null;
        LatLng nearLeft = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    nearLeft = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = bm.a(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // A result is returned only if the cursor is exactly at end; a read that goes past it
        // throws bm.a.
        if (parcel.dataPosition() == end) {
            return new VisibleRegion(versionCode, nearLeft, nearRight, farLeft, farRight, latLngBounds);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}

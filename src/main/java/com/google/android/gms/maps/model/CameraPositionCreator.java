/*
 * Converts CameraPosition to and from a Parcel: a() writes version, target, zoom, tilt and bearing
 * under field ids 1 to 5 between ac.b and ac.c, and createFromParcel_2 reads the fields back by id
 * until the end position from bm.g. The ids in the writer and the reader's switch must stay
 * paired. createFromParcel only forwards to the static reader.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class CameraPositionCreator implements Parcelable.Creator {
    /**
     * The position returned by ac.b must be handed to ac.c after the last field; target is a
     * nested value, so flags are passed along with it.
     */
    static void a(CameraPosition cameraPosition, Parcel out, int flags) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, cameraPosition.getVersionCode());
        ac.a(out, 2, cameraPosition.target, flags);
        ac.a(out, 3, cameraPosition.zoom);
        ac.a(out, 4, cameraPosition.tilt);
        ac.a(out, 5, cameraPosition.bearing);
        ac.c(out, headerPosition);
    }

    public static CameraPosition createFromParcel_2(Parcel parcel) {
        // Each local keeps its default (0 or null) when its id never appears, so a record with no
        // id 2 yields a CameraPosition with a null target.
        float bearing = 0.0f;
        int versionCode = 0;
        int end = bm.g(parcel);
        LatLng latLng = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    latLng = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = bm.j(parcel, header);
                    break;
                case 4:
                    tilt = bm.j(parcel, header);
                    break;
                case 5:
                    bearing = bm.j(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new CameraPosition(versionCode, latLng, zoom, tilt, bearing);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}

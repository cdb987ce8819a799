/*
 * Converts PolylineOptions to and from a Parcel as seven id-tagged fields: version, point list,
 * width, colour, z-index, and the visible and geodesic flags. a$37f6d9f8 writes ids 1 to 7 in
 * order between ac.b and ac.c. createFromParcel_2 reads them back until end, and createFromParcel
 * forwards to it.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

import java.util.List;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    static void a$37f6d9f8(PolylineOptions polylineOptions, Parcel out) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, polylineOptions.getVersionCode());
        // The point list goes out through ac.a with no flags and comes back through bm.b as a list
        // built with LatLng.CREATOR.
        ac.a(out, 2, polylineOptions.getPoints());
        ac.a(out, 3, polylineOptions.getWidth());
        ac.b(out, 4, polylineOptions.getColor());
        ac.a(out, 5, polylineOptions.getZIndex());
        ac.a(out, 6, polylineOptions.isVisible());
        ac.a(out, 7, polylineOptions.isGeodesic());
        ac.c(out, headerPosition);
    }

    public static PolylineOptions createFromParcel_2(Parcel parcel) {
        // An absent id leaves its default: a null points list, 0 for width, colour and z-index,
        // and false for both flags; a repeated id keeps the last value.
        float zIndex = 0.0f;
        int end = bm.g(parcel);
        int color = 0;
        List points = null;
        float width = 0.0f;
        int versionCode = 0;
        boolean geodesic = false;
        boolean visible = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    points = bm.b(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = bm.j(parcel, header);
                    break;
                case 4:
                    color = bm.h(parcel, header);
                    break;
                case 5:
                    zIndex = bm.j(parcel, header);
                    break;
                case 6:
                    visible = bm.f(parcel, header);
                    break;
                case 7:
                    geodesic = bm.f(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // Only an exact finish at end builds the options; overshooting throws bm.a, naming end.
        if (parcel.dataPosition() == end) {
            return new PolylineOptions(versionCode, points, width, color, zIndex, visible, geodesic);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolylineOptions[size];
    }
}

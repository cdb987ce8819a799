/*
 * Serialises GroundOverlayOptions into a Parcel as twelve id-tagged fields and rebuilds it from
 * one. a() writes ids 1 to 12 in order between ac.b and ac.c. createFromParcel_2 loops over fields
 * until the end position from bm.g, dispatches on each id and passes unknown ids to bm.e. The
 * image travels as a binder rather than as a nested object, and comes back as a raw IBinder handed
 * unchanged to the constructor.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    static void a(GroundOverlayOptions groundOverlayOptions, Parcel out, int flags) {
        // The value from ac.b is kept so that ac.c can close the record once every field is
        // written; location and bounds are nested values and receive flags.
        int headerPosition = ac.b(out);
        ac.b(out, 1, groundOverlayOptions.getVersionCode());
        // Field 2 carries the image's binder, which the reader takes back as an IBinder.
        ac.a(out, 2, groundOverlayOptions.getWrappedImageDescriptorImplBinder());
        ac.a(out, 3, groundOverlayOptions.getLocation(), flags);
        ac.a(out, 4, groundOverlayOptions.getWidth());
        ac.a(out, 5, groundOverlayOptions.getHeight());
        ac.a(out, 6, groundOverlayOptions.getBounds(), flags);
        ac.a(out, 7, groundOverlayOptions.getBearing());
        ac.a(out, 8, groundOverlayOptions.getZIndex());
        ac.a(out, 9, groundOverlayOptions.isVisible());
        ac.a(out, 10, groundOverlayOptions.getTransparency());
        ac.a(out, 11, groundOverlayOptions.getAnchorU());
        ac.a(out, 12, groundOverlayOptions.getAnchorV());
        ac.c(out, headerPosition);
    }

    public static GroundOverlayOptions createFromParcel_2(Parcel parcel) {
        // All twelve locals start at 0, null or false, and the built options carry those values
        // for any id absent from the parcel; if an id repeats, the last value read wins.
        float anchorV = 0.0f;
        int end = bm.g(parcel);
        int versionCode = 0;
        IBinder iBinder = null;
        LatLng location = null;
        float width = 0.0f;
        float height = 0.0f;
        LatLngBounds latLngBounds = null;
        float bearing = 0.0f;
        float zIndex = 0.0f;
        boolean visible = false;
        float transparency = 0.0f;
        float anchorU = 0.0f;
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
                    location = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = bm.j(parcel, header);
                    break;
                case 5:
                    height = bm.j(parcel, header);
                    break;
                case 6:
                    latLngBounds = bm.a(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = bm.j(parcel, header);
                    break;
                case 8:
                    zIndex = bm.j(parcel, header);
                    break;
                case 9:
                    visible = bm.f(parcel, header);
                    break;
                case 10:
                    transparency = bm.j(parcel, header);
                    break;
                case 11:
                    anchorU = bm.j(parcel, header);
                    break;
                case 12:
                    anchorV = bm.j(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end; only an exact landing on end
        // builds the object, otherwise bm.a is thrown with end in its message.
        if (parcel.dataPosition() == end) {
            return new GroundOverlayOptions(versionCode, iBinder, location, width, height, latLngBounds, bearing, zIndex, visible, transparency, anchorU, anchorV);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}

/*
 * Moves MarkerOptions through a Parcel as nine id-tagged fields: position, title, snippet, icon
 * binder, two anchors and two flags. a() writes them in id order. createFromParcel_2 accepts them
 * in any order, matches each id to a local, then hands all nine values to the MarkerOptions
 * constructor. Unknown ids are passed to bm.e rather than rejected.
 */
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    static void a(MarkerOptions markerOptions, Parcel out, int flags) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, markerOptions.getVersionCode());
        // Only the position receives flags; title and snippet are written without them.
        ac.a(out, 2, markerOptions.getPosition(), flags);
        ac.a(out, 3, markerOptions.getTitle());
        ac.a(out, 4, markerOptions.getSnippet());
        // Field 5 carries the icon's binder, which the reader takes back as an IBinder.
        ac.a(out, 5, markerOptions.getWrappedIconDescriptorImplBinder());
        ac.a(out, 6, markerOptions.getAnchorU());
        ac.a(out, 7, markerOptions.getAnchorV());
        ac.a(out, 8, markerOptions.isDraggable());
        ac.a(out, 9, markerOptions.isVisible());
        ac.c(out, headerPosition);
    }

    public static MarkerOptions createFromParcel_2(Parcel parcel) {
        // Defaults apply to each absent id: null position, title, snippet and icon binder, zero
        // anchors, and false for draggable and visible, so a record lacking id 9 yields visible
        // false.
        float anchorV = 0.0f;
        int end = bm.g(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder iBinder = null;
        float anchorU = 0.0f;
        boolean draggable = false;
        boolean visible = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    position = bm.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = bm.l(parcel, header);
                    break;
                case 4:
                    snippet = bm.l(parcel, header);
                    break;
                case 5:
                    // The icon stays a raw IBinder here and is passed unchanged to the
                    // constructor.
                    iBinder = bm.m(parcel, header);
                    break;
                case 6:
                    anchorU = bm.j(parcel, header);
                    break;
                case 7:
                    anchorV = bm.j(parcel, header);
                    break;
                case 8:
                    draggable = bm.f(parcel, header);
                    break;
                case 9:
                    visible = bm.f(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        // If the loop overshoots end, the record is rejected with bm.a instead of returning partly
        // filled options.
        if (parcel.dataPosition() == end) {
            return new MarkerOptions(versionCode, position, title, snippet, iBinder, anchorU, anchorV, draggable, visible);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}

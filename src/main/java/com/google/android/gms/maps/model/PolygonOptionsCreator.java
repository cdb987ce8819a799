/*
 * Serialises PolygonOptions into a Parcel and back. The static writer emits nine id-tagged fields
 * in order. Unlike the other fields, the holes at id 3 are read inline with Parcel.readList using
 * this creator's class loader. That call needs an instance, so createFromParcel here is an
 * instance method that returns PolygonOptions directly, with no static reader.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptionsCreator implements Parcelable.Creator {
    static void a$4c96f4fe(PolygonOptions polygonOptions, Parcel out) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, polygonOptions.getVersionCode());
        ac.a(out, 2, polygonOptions.getPoints());
        // Field 3 carries the holes and is written with ac.b; the reader reads it back as a
        // list.
        ac.b(out, 3, polygonOptions.getHoles());
        ac.a(out, 4, polygonOptions.getStrokeWidth());
        // Stroke and fill colours are ints; like the version code, they are written with ac.b and
        // read back with bm.h.
        ac.b(out, 5, polygonOptions.getStrokeColor());
        ac.b(out, 6, polygonOptions.getFillColor());
        ac.a(out, 7, polygonOptions.getZIndex());
        ac.a(out, 8, polygonOptions.isVisible());
        ac.a(out, 9, polygonOptions.isGeodesic());
        ac.c(out, headerPosition);
    }

    @Override
    public final PolygonOptions createFromParcel(Parcel parcel) {
        float zIndex = 0.0f;
        int end = bm.g(parcel);
        int fillColor = 0;
        // points stays null if id 2 is absent, but objectList starts as an empty ArrayList, so
        // missing holes arrive as an empty list; a repeated id 3 appends to the same list rather
        // than replacing it.
        List points = null;
        ArrayList objectList = new ArrayList();
        float strokeWidth = 0.0f;
        int strokeColor = 0;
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
                case 3: {
                    // read the list, then move to the end of the field
                    ClassLoader classLoader = getClass().getClassLoader();
                    int size = bm.d(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    parcel.readList(objectList, classLoader);
                    // The cursor is reset to the saved start plus the value from bm.d, so the next
                    // header is read from that point however many bytes readList consumed; for
                    // example, a start of 40 and a value of 24 put the cursor at 64.
                    parcel.setDataPosition(size + dataPosition);
                    break;
                }
                case 4:
                    strokeWidth = bm.j(parcel, header);
                    break;
                case 5:
                    strokeColor = bm.h(parcel, header);
                    break;
                case 6:
                    fillColor = bm.h(parcel, header);
                    break;
                case 7:
                    zIndex = bm.j(parcel, header);
                    break;
                case 8:
                    visible = bm.f(parcel, header);
                    break;
                case 9:
                    geodesic = bm.f(parcel, header);
                    break;
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PolygonOptions(versionCode, points, objectList, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolygonOptions[size];
    }
}

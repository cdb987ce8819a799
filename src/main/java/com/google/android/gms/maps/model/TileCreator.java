/*
 * Carries a Tile through a Parcel as a version code, an int width and height, and a byte array
 * under id 4. a$2bae1718 writes the four fields between ac.b and ac.c, and createFromParcel_2
 * reads them by id until end.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class TileCreator implements Parcelable.Creator {
    static void a$2bae1718(Tile tile, Parcel out) {
        int headerPosition = ac.b(out);
        ac.b(out, 1, tile.getVersionCode());
        ac.b(out, 2, tile.width);
        ac.b(out, 3, tile.height);
        ac.a(out, 4, tile.cm);
        ac.c(out, headerPosition);
    }

    public static Tile createFromParcel_2(Parcel parcel) {
        // data stays null when id 4 is missing, and width and height default to 0.
        byte[] data = null;
        int end = bm.g(parcel);
        int height = 0;
        int width = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = bm.h(parcel, header);
                    break;
                case 2:
                    width = bm.h(parcel, header);
                    break;
                case 3:
                    height = bm.h(parcel, header);
                    break;
                case 4: {
                    // read the bytes, then move to the end of the field
                    int size = bm.d(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    data = parcel.createByteArray();
                    // The cursor is moved to the saved start plus the value from bm.d, so the next
                    // header read starts there even if createByteArray stopped elsewhere; a start
                    // of 100 with a value of 20 lands at 120.
                    parcel.setDataPosition(size + dataPosition);
                    break;
                }
                default:
                    bm.e(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new Tile(versionCode, width, height, data);
        }
        throw new bm.a("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tile[size];
    }
}

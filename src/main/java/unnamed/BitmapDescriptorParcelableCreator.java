// The safe-parcel creator of BitmapDescriptorParcelable (Play services' parcel format, under the name that
// the app gives it).
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.internal.BitmapDescriptorParcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

/**
 * Writes and reads the four fields of a BitmapDescriptorParcelable under tags 1 to 4.
 * writeToParcel and createFromParcel must agree on each tag's field and type, or a read fills the
 * wrong field.
 */
public final class BitmapDescriptorParcelableCreator implements Parcelable.Creator<BitmapDescriptorParcelable> {
    public static void writeToParcel(BitmapDescriptorParcelable descriptor, Parcel out, int flags) {
        int start = ac.b(out);
        ac.b(out, 1, descriptor.versionCode);
        ac.b(out, 2, descriptor.type);
        ac.a(out, 3, descriptor.params);
        ac.a(out, 4, descriptor.bitmap, flags);
        ac.c(out, start);
    }

    @Override
    public BitmapDescriptorParcelable createFromParcel(Parcel in) {
        int end = bm.g(in);
        // A field that the parcel lacks keeps its default here: 0 for the version and the type,
        // null for the params and the bitmap.
        int versionCode = 0;
        byte type = 0;
        Bundle params = null;
        Bitmap bitmap = null;
        // Reads field headers until the position reaches end. The low 16 bits pick the field, so a
        // header of 0x00040003 masks to 3, the params.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: versionCode = bm.h(in, header); break;
                // The type is read as an int and cast to a byte.
                case 2: type = (byte) bm.h(in, header); break;
                case 3: params = bm.o(in, header); break;
                case 4: bitmap = bm.a(in, header, Bitmap.CREATOR); break;
                default: bm.e(in, header);
            }
        }
        // A read that stops past end means a field ran over the object's bounds, and it is thrown
        // rather than built.
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new BitmapDescriptorParcelable(versionCode, type, params, bitmap);
    }

    @Override
    public BitmapDescriptorParcelable[] newArray(int size) {
        return new BitmapDescriptorParcelable[size];
    }
}

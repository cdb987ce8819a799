// The safe-parcel creator of CameraUpdateParcelable (Play services' parcel format, under the name that
// the app gives it).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.internal.CameraUpdateParcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class CameraUpdateParcelableCreator implements Parcelable.Creator<CameraUpdateParcelable> {
    /**
     * Writes versionCode, type and params under ids 1, 2 and 3, the ids that createFromParcel
     * matches; start, from the first call, is passed to the last.
     */
    public static void writeToParcel(CameraUpdateParcelable update, Parcel out) {
        int start = ac.b(out);
        ac.b(out, 1, update.versionCode);
        ac.b(out, 2, update.type);
        ac.a(out, 3, update.params);
        ac.c(out, start);
    }

    @Override
    public CameraUpdateParcelable createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        int type = 0;
        Bundle params = null;
        // Fields are read by id in any order until the end position; a field that never appears
        // keeps 0 or null.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header are the id, so a header of 0x00050003 matches case 3;
            // ids other than 1 to 3 go to the default branch.
            switch (header & 0xffff) {
                case 1: versionCode = bm.h(in, header); break;
                case 2: type = bm.h(in, header); break;
                case 3: params = bm.o(in, header); break;
                default: bm.e(in, header);
            }
        }
        // Reading past end throws, so no object is built from data that ran over its bounds.
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new CameraUpdateParcelable(versionCode, type, params);
    }

    @Override
    public CameraUpdateParcelable[] newArray(int size) {
        return new CameraUpdateParcelable[size];
    }
}

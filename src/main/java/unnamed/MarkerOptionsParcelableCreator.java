// The safe-parcel creator of MarkerOptionsParcelable (Play services' parcel format, under the name that
// the app gives it).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.internal.MarkerOptionsParcelable;
import com.google.android.gms.maps.model.internal.BitmapDescriptorParcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class MarkerOptionsParcelableCreator implements Parcelable.Creator<MarkerOptionsParcelable> {
    /**
     * Writes field 1 (the version code) and field 2 (the icon, with the given flags); the start
     * position from the opening call is handed to the closing call. These ids must match those
     * that createFromParcel reads.
     */
    public static void writeToParcel(MarkerOptionsParcelable options, Parcel out, int flags) {
        int start = ac.b(out);
        ac.b(out, 1, options.versionCode);
        ac.a(out, 2, options.icon, flags);
        ac.c(out, start);
    }

    @Override
    public MarkerOptionsParcelable createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        BitmapDescriptorParcelable icon = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of a header name the field: 1 is the version code, 2 the icon, and
            // any other id goes to the default branch instead of being stored.
            switch (header & 0xffff) {
                case 1: versionCode = bm.h(in, header); break;
                case 2: icon = bm.a(in, header, BitmapDescriptorParcelable.CREATOR); break;
                default: bm.e(in, header);
            }
        }
        // The loop must stop exactly at end; stopping past it throws, naming end.
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new MarkerOptionsParcelable(versionCode, icon);
    }

    @Override
    public MarkerOptionsParcelable[] newArray(int size) {
        return new MarkerOptionsParcelable[size];
    }
}

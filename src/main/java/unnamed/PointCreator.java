// The safe-parcel creator of Point (Play services' parcel format, under the name that
// the app gives it).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.internal.Point;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;

public final class PointCreator implements Parcelable.Creator<Point> {
    /**
     * Writes versionCode under number 1 and the point under number 2, the same numbers
     * createFromParcel switches on; flags go along with the point.
     */
    public static void writeToParcel(Point point, Parcel out, int flags) {
        int start = ac.b(out);
        ac.b(out, 1, point.versionCode);
        ac.a(out, 2, point.point, flags);
        ac.c(out, start);
    }

    @Override
    public Point createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        android.graphics.Point point = null;
        // Reads until the position reaches end, and the low 16 bits of each header pick the case.
        // A header for 1 or 2 fills versionCode or point, any other header goes to bm.e, and
        // absent entries leave 0 and null.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1: versionCode = bm.h(in, header); break;
                case 2: point = bm.a(in, header, android.graphics.Point.CREATOR); break;
                default: bm.e(in, header);
            }
        }
        // The loop stops once the position is at least end, so an unequal position here means
        // reading went past end.
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new Point(versionCode, point);
    }

    @Override
    public Point[] newArray(int size) {
        return new Point[size];
    }
}

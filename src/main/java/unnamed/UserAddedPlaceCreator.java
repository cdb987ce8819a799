// The safe-parcel creator of UserAddedPlace (Play services' parcel format, under the name that
// the app gives it).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.UserAddedPlace;
import com.google.android.gms.location.places.PlaceType;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.bm;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class UserAddedPlaceCreator implements Parcelable.Creator<UserAddedPlace> {
    /**
     * versionCode goes under field id 1000 and the six place fields under ids 1 to 6;
     * createFromParcel reads the same ids, so an id must change on both sides together.
     */
    public static void writeToParcel(UserAddedPlace place, Parcel out, int flags) {
        int start = ac.b(out);
        ac.b(out, 1000, place.versionCode);
        ac.a(out, 1, place.placeId);
        ac.a(out, 2, place.location, flags);
        ac.a(out, 3, place.name);
        ac.a(out, 4, place.placeTypes);
        ac.a(out, 5, place.address);
        ac.a(out, 6, place.phoneNumber);
        ac.c(out, start);
    }

    @Override
    public UserAddedPlace createFromParcel(Parcel in) {
        int end = bm.g(in);
        int versionCode = 0;
        String placeId = null, name = null, address = null, phoneNumber = null;
        LatLng location = null;
        // Starts as an empty list, so a parcel without field 4 yields no place types rather than
        // null; the strings and location stay null and versionCode 0 when absent.
        List<PlaceType> placeTypes = new ArrayList<>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits of header pick the field, for example a header of 0x000403E8
            // selects 1000, whatever the upper bits hold.
            switch (header & 0xffff) {
                case 1000: versionCode = bm.h(in, header); break;
                case 1: placeId = bm.l(in, header); break;
                case 2: location = bm.a(in, header, LatLng.CREATOR); break;
                case 3: name = bm.l(in, header); break;
                case 4: placeTypes = bm.b(in, header, PlaceType.CREATOR); break;
                case 5: address = bm.l(in, header); break;
                case 6: phoneNumber = bm.l(in, header); break;
                // Ids not listed fall to bm.e and the loop goes on with the next header.
                default: bm.e(in, header);
            }
        }
        // The loop must stop exactly at end; a position past it throws bm.a naming end.
        if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
        return new UserAddedPlace(versionCode, placeId, location, name, placeTypes, address, phoneNumber);
    }

    @Override
    public UserAddedPlace[] newArray(int size) {
        return new UserAddedPlace[size];
    }
}

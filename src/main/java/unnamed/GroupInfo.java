/*
 * Carries a square's id and name across parcels and compares squares by id alone: equality,
 * hashing, ordering and membership ignore the name. CREATOR reads the id and then the name, the
 * order writeToParcel writes them in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** A square (community) of an audience: its id and name. Two are the same when their ids match. */
public final class GroupInfo implements Parcelable, Comparable {
    public final String id;
    public final String name;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new GroupInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    public GroupInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean containedIn(GroupInfo[] groups) {
        if (groups != null) {
            for (GroupInfo group : groups) {
                // A null array or a null entry never matches; TextUtils.equals treats two null ids
                // as equal, so an info with a null id matches an entry with a null id.
                if (group != null && TextUtils.equals(group.id, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GroupInfo && TextUtils.equals(((GroupInfo) obj).id, id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        String otherId = ((GroupInfo) other).id;
        // A null id sorts first: null against "a" gives -1, "a" against null gives 1 and two nulls
        // give 0. A non-GroupInfo argument fails the cast.
        return id == null ? (otherId == null ? 0 : -1) : (otherId == null ? 1 : id.compareTo(otherId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }
}

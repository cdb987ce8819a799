package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One of the account's circles, or a built-in audience such as the domain (type 8) or the
 * account's visible circles (type 9): its id, type, name and member count.
 */
public final class CircleInfo implements Parcelable, Comparable {
    public final String id;
    public final int type;
    public final String name;
    public final int memberCount;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CircleInfo(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new CircleInfo[size];
        }
    };

    public CircleInfo(String id, int type, String name, int memberCount) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.memberCount = memberCount;
    }

    /**
     * The circle that a circle bundle names ("circle_id", "circle_type", "circle_name" and
     * "contact_count", as the account's circles table names them).
     */
    public CircleInfo(android.content.Context context, android.os.Bundle bundle) {
        this(bundle.getString("circle_id"), bundle.getInt("circle_type"), bundle.getString("circle_name"),
                bundle.getInt("contact_count"));
    }

    /** Whether a circle of the same id is among the given ones. */
    public boolean containedIn(CircleInfo[] circles) {
        if (circles != null) {
            for (CircleInfo circle : circles) {
                if (circle != null && TextUtils.equals(circle.id, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CircleInfo && TextUtils.equals(((CircleInfo) obj).id, id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /** Circles sort by id. */
    @Override
    public int compareTo(Object other) {
        String otherId = ((CircleInfo) other).id;
        return id == null ? (otherId == null ? 0 : -1) : (otherId == null ? 1 : id.compareTo(otherId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeInt(memberCount);
    }
}

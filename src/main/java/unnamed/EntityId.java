/*
 * Equality, hashing and ordering depend only on id: equals, hashCode, compareTo and areEqual all
 * ignore the names, the avatar and the gaia flag. Each instance is parcelled as four strings and
 * an int, and CREATOR reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A person of an audience: id, display name, secondary name (shown when there is no name), avatar
 * url, and whether the id is a plain gaia id. Two are the same person when their ids match.
 */
public final class EntityId implements Parcelable, Comparable {
    public final String id;
    public final String name;
    public final String secondaryName;
    public final String avatarUrl;
    public final boolean gaia;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads fields in exactly the order writeToParcel writes them; a nonzero int means
            // gaia.
            return new EntityId(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new EntityId[size];
        }
    };

    public EntityId(String id, String name, String secondaryName, String avatarUrl, boolean gaia) {
        this.id = id;
        this.name = name;
        this.secondaryName = secondaryName;
        this.avatarUrl = avatarUrl;
        this.gaia = gaia;
    }

    public EntityId(String id, String name) {
        // The two-argument form assumes a gaia id with no secondary name and no avatar.
        this(id, name, null, null, true);
    }

    public static boolean areEqual(EntityId first, EntityId second) {
        // The same reference, including two nulls, counts as equal, and a single null does not.
        // Otherwise the ids are compared with TextUtils.equals, so two null ids are equal.
        return first == second || (first != null && second != null && TextUtils.equals(first.id, second.id));
    }

    public boolean containedIn(EntityId[] entities) {
        // A null array contains nothing, and null entries never match this instance.
        if (entities != null) {
            for (EntityId entity : entities) {
                if (areEqual(entity, this)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EntityId && areEqual(this, (EntityId) obj);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int compareTo(Object other) {
        String otherId = ((EntityId) other).id;
        // Null ids sort first; for example, null against "a" gives -1. The cast throws
        // ClassCastException for anything that is not an EntityId.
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
        parcel.writeString(secondaryName);
        parcel.writeString(avatarUrl);
        parcel.writeInt(gaia ? 1 : 0);
    }
}

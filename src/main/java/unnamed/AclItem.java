/*
 * Wraps a MediaItem2 as a parcelable picker item. Its key, equality, hash and text all come from
 * the wrapped item, so two AclItem objects around equal items count as the same selection. It is
 * built either from a builder or from a Parcel, and the two parcel paths must stay symmetric.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AclItem implements Parcelable, KeyedParcelable {
    public static final Parcelable.Creator CREATOR;
    public final MediaItem2 acl;

    @Override
    public final String getKey() { return this.acl.getId(); }


    @Override
    public final int describeContents() { acl.describeContents(); return 0; }



    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AclItem) {
            AclItem aclItem = (AclItem) o;
            return acl.equals(aclItem.acl);
        }
        return false;
    }

    @Override
    public final int hashCode() { return acl.hashCode(); }

    @Override
    public final String toString() { return acl.toString(); }


    @Override
    public final void writeToParcel(final Parcel parcel, final int n) { parcel.writeParcelable(this.acl, n); }

    public AclItem(final Parcel parcel) {
        super();
        // Reads back the one nested parcelable that writeToParcel wrote, resolving it with this
        // class's loader.
        this.acl = (MediaItem2) parcel.readParcelable(AclItem.class.getClassLoader());
    }


    static {
        CREATOR = new IndexedCreator(10);
    }

    public static AclItemBuilder newBuilder() { return  new AclItemBuilder(); }

    public AclItem(final AclItemBuilder builder) {

        // The builder value is cast, so it must hold a MediaItem2 or null.
        this.acl = (MediaItem2) builder.value;
    }
}

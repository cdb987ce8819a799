/*
 * Holds a square's five values in final fields, compares and hashes them by value, and carries
 * them across a Parcel. writeToParcel and the private Parcel constructor must keep the same order,
 * four strings then an int, or a square read back gets its values shifted into the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A community (square) that a post may go to: its id and name, the category (stream) that posts
 * go to when it has only one (else null), and whether it is restricted to its domain.
 */
public final class Square implements Parcelable {
    public final String id;
    public final String name;
    public final String categoryId;
    public final String categoryName;
    public final boolean domainRestricted;

    public Square(String id, String name, String categoryId, String categoryName,
            boolean domainRestricted) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.domainRestricted = domainRestricted;
    }

    private Square(Parcel in) {
        // Reads in writeToParcel's order. Only an int of exactly 1 gives a domain-restricted
        // square, and writeToParcel only ever writes 1 or 0.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() == 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Square)) {
            return false;
        }
        Square other = (Square) obj;
        // TextUtils.equals treats two nulls as equal, so squares with no single category still
        // match; hashCode gives null the matching value 0.
        return TextUtils.equals(id, other.id) && TextUtils.equals(name, other.name)
                && TextUtils.equals(categoryId, other.categoryId)
                && TextUtils.equals(categoryName, other.categoryName)
                && domainRestricted == other.domainRestricted;
    }

    @Override
    public int hashCode() {
        // Starts at 17, then multiplies by 31 and adds each string's hash. With all four strings
        // null and domainRestricted false, this reaches 15699857, and 15699857 * 31 + 1237 =
        // 486696804.
        int result = 17;
        for (String value : new String[] {id, name, categoryId, categoryName}) {
            result = result * 31 + (value == null ? 0 : value.hashCode());
        }
        return result * 31 + (domainRestricted ? 1231 : 1237);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(categoryId);
        out.writeString(categoryName);
        out.writeInt(domainRestricted ? 1 : 0);
    }

    public static final Parcelable.Creator<Square> CREATOR = new Parcelable.Creator<Square>() {
        @Override
        public Square createFromParcel(Parcel in) {
            return new Square(in);
        }

        @Override
        public Square[] newArray(int size) {
            return new Square[size];
        }
    };
}

/*
 * Holds one selectable community option: a Square, its photo URL and a public flag. It is built
 * from AclEntryBuilder or restored from a Parcel. equals, hashCode and the parcel methods all use
 * those same three fields. toString renders the square name together with its category for
 * display.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An ACL option that is or can be selected for posting to a community.
 */
public final class AclEntry implements Parcelable, Identifiable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final String photoUrl;
    public final Square square;
    public final boolean isPublic;

    public AclEntry(AclEntryBuilder builder) {
        this.square = (Square) builder.square;
        this.photoUrl = builder.photoUrl;
        this.isPublic = builder.isPublic;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: square, photo URL, then the
     * flag as an int, where only 1 means true.
     */
    public AclEntry(Parcel in) {
        this.square = (Square) in.readParcelable(AclEntry.class.getClassLoader());
        this.photoUrl = in.readString();
        this.isPublic = in.readInt() == 1;
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AclEntry) {
            AclEntry impl = (AclEntry) obj;
            return TextUtils.equals(photoUrl, impl.photoUrl)
                && square.equals(impl.square)
                && isPublic == impl.isPublic;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null fields are skipped rather than hashed, so a null square or a null photo URL leaves
        // the running result unchanged at that step.
        int result = 17;
        if (square != null) {
            result = result * 31 + square.hashCode();
        }
        if (photoUrl != null) {
            result = result * 31 + photoUrl.hashCode();
        }
        // Uses the same 1231/1237 pair that Boolean.hashCode uses for true and false.
        result = result * 31 + (isPublic ? 1231 : 1237);
        return result;
    }

    @Override
    public final String getSquareId() { return square.id; }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        AccountDisplayNames accountDisplayNames = AccountDisplayNames.getInstance();

        // In RTL mode the category comes first. A square named Hiking with category Trails gives
        // "(Trails) Hiking" here and "Hiking (Trails)" otherwise; an empty category adds nothing.
        if (accountDisplayNames.isRtl) {
            if (!TextUtils.isEmpty(square.categoryName)) {
                sb.append('(').append(square.categoryName).append(") ");
            }
            sb.append(square.name);
        } else {
            sb.append(square.name);
            if (!TextUtils.isEmpty(square.categoryName)) {
                sb.append(" (").append(square.categoryName).append(')');
            }
        }

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(square, flags);
        dest.writeString(photoUrl);
        dest.writeInt(isPublic ? 1 : 0);
    }

    public static AclEntryBuilder newBuilder() { return new AclEntryBuilder(); }
}

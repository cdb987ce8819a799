/*
 * Parcelable flair record of url, kind, gaia id, owner id and label, all final, that writes and
 * reads its fields in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Equality and hashCode use only url and kind, so a flair made again from its id (as a toggle makes
 * it) matches the stored one whatever its label and owner.
 */
public final class ProfileFlairParcel implements Parcelable {
    public static final Creator CREATOR = new ParcelableCreatorFactory(17);
    private final String gaiaId;
    public final String label;
    public final int kind;
    private final String ownerId;
    public final String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: url, kind, gaiaId, ownerId, label; changing
     * one without the other misreads every later field.
     */
    public ProfileFlairParcel(Parcel parcel) {
        url = parcel.readString();
        kind = parcel.readInt();
        gaiaId = parcel.readString();
        ownerId = parcel.readString();
        label = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeInt(kind);
        parcel.writeString(gaiaId);
        parcel.writeString(ownerId);
        parcel.writeString(label);
    }

    @Override
    public final boolean equals(Object other) {
        // TextUtils.equals counts two null urls as equal, which matches hashCode giving every null
        // url the same base.
        return (other instanceof ProfileFlairParcel)
                && TextUtils.equals(url, ((ProfileFlairParcel) other).url)
                && kind == ((ProfileFlairParcel) other).kind;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is the usual 31 * 17 + urlHash; a null url with kind 2 gives 17
        // * 31 + 2 = 529.
        int hashCode = url != null ? url.hashCode() + 527 : 17;
        return (hashCode * 31) + kind;
    }

    public ProfileFlairParcel(String ProfileFlairUrl, int ProfileFlairKind, String ProfileFlairGaiaId, String ProfileFlairOwnerId, String ProfileFlairLabel) {
        url = ProfileFlairUrl;
        kind = ProfileFlairKind;
        gaiaId = ProfileFlairGaiaId;
        ownerId = ProfileFlairOwnerId;
        label = ProfileFlairLabel;
    }
}

/*
 * Identifies one photo by a Parcelable pair of owner id and photo id. Both fields go to and come
 * from a Parcel in the same order, string then long. Equality and hashing use both fields.
 */
package com.google.android.apps.plus.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

@Deprecated
public class PhotoRef implements Parcelable {
    public static final Creator<PhotoRef> CREATOR = new Creator<PhotoRef>() {
        public final PhotoRef createFromParcel(Parcel in) {
            return new PhotoRef(in, (byte) 0);
        }

        public final PhotoRef[] newArray(int size) {
            return new PhotoRef[size];
        }
    };
    private final String mOwnerGaiaId;
    private final long mPhotoId;

    /**
     * The unused byte only gives CREATOR a package-visible constructor with its own signature; it
     * delegates to the private constructor that reads the Parcel.
     */
    PhotoRef(Parcel in, byte unused) {
        this(in);
    }

    public PhotoRef(String ownerGaiaId, long photoId) {
        this.mOwnerGaiaId = ownerGaiaId;
        this.mPhotoId = photoId;
    }

    private PhotoRef(Parcel source) {
        this.mOwnerGaiaId = source.readString();
        this.mPhotoId = source.readLong();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mOwnerGaiaId);
        out.writeLong(this.mPhotoId);
    }

    public int describeContents() {
        return 0;
    }

    protected final String getOwnerGaiaId() {
        return this.mOwnerGaiaId;
    }

    public final long getPhotoId() {
        return this.mPhotoId;
    }

    public final boolean hasPhotoId() {
        // A photo id of 0 is treated as absent.
        return this.mPhotoId != 0;
    }

    public boolean equals(Object o) {
        if (!(o instanceof PhotoRef)) {
            return false;
        }
        PhotoRef that = (PhotoRef) o;
        if (this.mPhotoId == that.mPhotoId && TextUtils.equals(this.mOwnerGaiaId, that.mOwnerGaiaId)) {
            return true;
        }
        return false;
    }

    /**
     * The long is folded as its high half XOR its low half, then XORed with the owner's hash, or
     * with 0 for a null owner; for example, a null owner with id 5 gives a hash of 5.
     */
    public int hashCode() {
        return (this.mOwnerGaiaId != null ? this.mOwnerGaiaId.hashCode() : 0) ^
                ((int) (this.mPhotoId ^ (this.mPhotoId >>> 32)));
    }

    public String toString() {
        return "g-" + this.mOwnerGaiaId + ", p-" + this.mPhotoId;
    }
}

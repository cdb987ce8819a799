/*
 * Immutable identifier of a photo, made of an owner id, a photo id and a URL, which Android can
 * pass between components as a Parcelable. Writing and reading the Parcel use the same field order
 * behind a leading version number. equals and hashCode both use the same three fields.
 */
package com.google.android.apps.photos.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PicasaMediaId implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PicasaMediaId> CREATOR = new PicasaMediaIdCreator();
    private static final int PARCELABLE_VERSION = 1;
    private final long mOwnerGaiaId;
    private final long mPhotoId;
    private final String mUrl;

    static class PicasaMediaIdCreator implements Creator<PicasaMediaId> {
        PicasaMediaIdCreator() {
        }

        public PicasaMediaId createFromParcel(Parcel in) {
            return new PicasaMediaId(in);
        }

        public PicasaMediaId[] newArray(int size) {
            return new PicasaMediaId[size];
        }
    }

    public PicasaMediaId(long ownerGaiaId, long photoId, String url) {
        if (url == null) {
            throw new NullPointerException();
        }
        this.mOwnerGaiaId = ownerGaiaId;
        this.mPhotoId = photoId;
        this.mUrl = url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A leading value other than
     * 1 aborts with a RuntimeException instead of misreading the rest.
     */
    private PicasaMediaId(Parcel in) {
        if (in.readInt() != 1) {
            throw new RuntimeException("Version mismatch");
        }
        this.mOwnerGaiaId = in.readLong();
        this.mPhotoId = in.readLong();
        this.mUrl = in.readString();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
        out.writeLong(this.mOwnerGaiaId);
        out.writeLong(this.mPhotoId);
        out.writeString(this.mUrl);
    }

    public int describeContents() {
        return 0;
    }

    public long getOwnerGaiaId() {
        return this.mOwnerGaiaId;
    }

    public long getPhotoId() {
        return this.mPhotoId;
    }

    public String getUrl() {
        return this.mUrl;
    }

    /**
     * The URL comparison goes through TextUtils.equals, which treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof PicasaMediaId)) {
            return false;
        }
        PicasaMediaId other = (PicasaMediaId) o;
        if (this.mOwnerGaiaId != other.mOwnerGaiaId || this.mPhotoId != other.mPhotoId) {
            return false;
        }
        return TextUtils.equals(this.mUrl, other.mUrl);
    }

    /**
     * Uses only fields that equals compares, so equal ids always hash alike. The photo id's high
     * and low halves are XORed together, and the URL hash is mixed in when a URL is present.
     */
    public int hashCode() {
        int hash = (int) (this.mPhotoId ^ (this.mPhotoId >>> 32));
        hash ^= (int) (this.mOwnerGaiaId & (this.mOwnerGaiaId >>> 32));
        if (this.mUrl != null) {
            return hash ^ this.mUrl.hashCode();
        }
        return hash;
    }

    public String toString() {
        return super.toString() + "( [g-" + this.mOwnerGaiaId + ", p-" + this.mPhotoId + "], " + this.mUrl + ")";
    }
}

package com.google.android.apps.uploader.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An entry id in Picasa Web, consisting of a {@link #getOwnerGaiaId()},
 * {@link #getPhotoId()}, and {@link #getUrl()}.
 */
public class PicasaMediaId implements Parcelable {
    /**
     * Written first in every parcel; a different value on read is rejected.
     */
    private static final int PARCELABLE_VERSION = 1;

    private final long mOwnerGaiaId;
    private final long mPhotoId;
    private final String mUrl;

    /**
     * @param ownerGaiaId The owner's gaia user id.
     * @param photoId The photo id.
     * @param url The url of the Picasa entry. Must not be null.
     * @throws NullPointerException If the {@code url} is null
     */
    public PicasaMediaId(long ownerGaiaId, long photoId, String url) {
        if (url == null) {
            throw new NullPointerException();
        }
        mOwnerGaiaId = ownerGaiaId;
        mPhotoId = photoId;
        mUrl = url;
    }

    private PicasaMediaId(Parcel in) {
        int version = in.readInt();
        if (version != PARCELABLE_VERSION) {
            // Fails rather than misreading fields laid out by another format.
            throw new RuntimeException("Version mismatch");
        }
        // Fields must be read in the same order writeToParcel writes them.
        mOwnerGaiaId = in.readLong();
        mPhotoId = in.readLong();
        // The parcel path does not repeat the constructor's null check on the url.
        mUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(PARCELABLE_VERSION);
        out.writeLong(mOwnerGaiaId);
        out.writeLong(mPhotoId);
        out.writeString(mUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getOwnerGaiaId() {
        return mOwnerGaiaId;
    }

    public long getPhotoId() {
        return mPhotoId;
    }

    /**
     * @return The url of the Picasa entry.
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof PicasaMediaId) {
            PicasaMediaId id = (PicasaMediaId) object;
            result = (mOwnerGaiaId == id.mOwnerGaiaId)
                    && (mPhotoId == id.mPhotoId)
                    && TextUtils.equals(mUrl, id.mUrl);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = (int) (mPhotoId ^ (mPhotoId >>> 32));
        // Folds the owner id with AND rather than XOR; any combination stays consistent with
        // equals, since it only uses fields equals compares.
        result ^= (int) (mOwnerGaiaId & (mOwnerGaiaId >>> 32));
        if (mUrl != null) {
            result ^= mUrl.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return super.toString()
                + "( [g-" + mOwnerGaiaId + ", p-" + mPhotoId + "], " + mUrl + ")";
    }

    public static final Parcelable.Creator<PicasaMediaId> CREATOR
            = new Parcelable.Creator<PicasaMediaId>() {
        @Override
        public PicasaMediaId createFromParcel(Parcel in) {
            return new PicasaMediaId(in);
        }

        @Override
        public PicasaMediaId[] newArray(int size) {
            return new PicasaMediaId[size];
        }
    };
}

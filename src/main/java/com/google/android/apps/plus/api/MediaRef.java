/*
 * An immutable value that names one piece of media by any mix of tile id, owner gaia id with photo
 * id, remote URL and local Uri, plus a display name and a media type. Every convenience
 * constructor delegates to the seven-argument one, which turns a null type into IMAGE. Instances
 * travel two ways. serialize and deserialize use a compact byte layout built by putString and
 * getString, while writeToParcel and CREATOR go through a Parcel in the same field order. equals
 * and hashCode compare every field except the display name.
 */
package com.google.android.apps.plus.api;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Names one photo or video: by its owner and photo id on the server, by its address, by a local
 * (MediaStore) address, or by its tile id, with its media type.
 */
public final class MediaRef implements Parcelable {

    /** The kinds of media. */
    public enum MediaType {
        /**
         * serialize and writeToParcel store these constants by ordinal, so reordering them or
         * inserting new ones changes how stored or parcelled data reads back.
         */
        IMAGE,
        VIDEO,
        PANORAMA,
        ANIMATION
    }

    private final String mTileId;
    private final String mOwnerGaiaId;
    /**
     * A photo id of 0 means there is none; hasPhotoId tests for exactly that.
     */
    private final long mPhotoId;
    private final String mUrl;
    private final Uri mLocalUri;
    private final String mDisplayName;
    private final MediaType mType;

    public MediaRef(String tileId, String ownerGaiaId, long photoId, String url, Uri localUri,
            String displayName, MediaType type) {
        mTileId = tileId;
        mOwnerGaiaId = ownerGaiaId;
        mPhotoId = photoId;
        mUrl = url;
        mLocalUri = localUri;
        mDisplayName = displayName;
        // mType is never null, which serialize, hashCode and writeToParcel rely on when they call
        // ordinal or hashCode.
        mType = type == null ? MediaType.IMAGE : type;
    }

    public MediaRef(String ownerGaiaId, long photoId, String url, Uri localUri,
            String displayName, MediaType type) {
        this(null, ownerGaiaId, photoId, url, localUri, displayName, type);
    }

    public MediaRef(String ownerGaiaId, long photoId, String url, Uri localUri, MediaType type) {
        this(null, ownerGaiaId, photoId, url, localUri, null, type);
    }

    public MediaRef(String ownerGaiaId, long photoId, String url, Uri localUri) {
        this(null, ownerGaiaId, photoId, url, localUri, null, MediaType.IMAGE);
    }

    /**
     * A reference by the owner's numeric id; the MIME type tells a video from an image.
     */
    public MediaRef(long ownerId, long photoId, String url, Uri localUri, String mimeType) {
        // An owner id of 0 means no owner and becomes null; any other id is written in decimal, so
        // 42 becomes "42". Only a MIME type starting with "video/" gives VIDEO. For example,
        // "video/mp4" gives VIDEO, while null or "image/jpeg" gives IMAGE.
        this(null, ownerId == 0 ? null : Long.toString(ownerId), photoId, url, localUri, null,
                mimeType != null && mimeType.startsWith("video/") ? MediaType.VIDEO
                        : MediaType.IMAGE);
    }

    public MediaRef(long ownerId, long photoId, String url, Uri localUri) {
        this(ownerId, photoId, url, localUri, null);
    }

    /**
     * A reference to a photo tile: its tile id, address, local address and type.
     */
    public MediaRef(String tileId, String url, Uri localUri, MediaType type) {
        // A tile reference has no owner and uses photo id 0, so hasPhotoId returns false for it.
        this(tileId, null, 0L, url, localUri, null, type);
    }

    /**
     * A reference by address alone.
     */
    public MediaRef(String url, MediaType type) {
        this(null, null, 0L, url, null, null, type);
    }

    public boolean hasTileId() {
        // An empty tile id counts the same as a missing one; hasUrl treats the URL the same way.
        return !TextUtils.isEmpty(mTileId);
    }

    public String getTileId() {
        return mTileId;
    }

    public String getOwnerGaiaId() {
        return mOwnerGaiaId;
    }

    public boolean hasPhotoId() {
        return mPhotoId != 0;
    }

    public long getPhotoId() {
        return mPhotoId;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(mUrl);
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean hasLocalUri() {
        return mLocalUri != null;
    }

    public Uri getLocalUri() {
        return mLocalUri;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public MediaType getType() {
        return mType;
    }

    /**
     * Writes the reference as {@link #deserialize} reads it: the strings each as a two-byte
     * length and UTF-8 bytes, the photo id and the type's ordinal.
     */
    public void serialize(DataOutputStream out) throws IOException {
        putString(out, mTileId);
        putString(out, mOwnerGaiaId);
        out.writeLong(mPhotoId);
        putString(out, mUrl);
        // The local Uri is written as its string form, and deserialize parses it back with
        // Uri.parse.
        putString(out, mLocalUri == null ? null : mLocalUri.toString());
        putString(out, mDisplayName);
        out.writeInt(mType.ordinal());
    }

    /**
     * Reads the fields in exactly the order serialize writes them, so the buffer must sit at the
     * start of a record. A buffer that runs short throws BufferUnderflowException.
     */
    public static MediaRef deserialize(ByteBuffer buffer) {
        String tileId = getString(buffer);
        String ownerGaiaId = getString(buffer);
        long photoId = buffer.getLong();
        String url = getString(buffer);
        String localUri = getString(buffer);
        String displayName = getString(buffer);
        int type = buffer.getInt();
        MediaType[] types = MediaType.values();
        // A stored ordinal outside the enum falls back to IMAGE instead of failing.
        return new MediaRef(tileId, ownerGaiaId, photoId, url,
                localUri == null ? null : Uri.parse(localUri), displayName,
                type >= 0 && type < types.length ? types[type] : MediaType.IMAGE);
    }

    private static void putString(DataOutputStream out, String value) throws IOException {
        // Null and empty strings are both written as length 0, so both read back as null.
        if (value == null) {
            out.writeShort(0);
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length takes two bytes, and getString reads it as unsigned, so byte lengths up to
        // 65535 round-trip.
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    private static String getString(ByteBuffer buffer) {
        // Masking with 0xffff reads the length as unsigned. A length of 40000 is stored as a
        // negative short, and the mask turns it back into 40000 rather than a negative array size.
        int length = buffer.getShort() & 0xffff;
        if (length == 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRef)) {
            return false;
        }
        MediaRef other = (MediaRef) o;
        // The display name is left out here and in hashCode, so two references that differ only in
        // their name are equal and also hash alike.
        return mPhotoId == other.mPhotoId && mType == other.mType
                && TextUtils.equals(mTileId, other.mTileId)
                && TextUtils.equals(mOwnerGaiaId, other.mOwnerGaiaId)
                && TextUtils.equals(mUrl, other.mUrl)
                && (mLocalUri == null ? other.mLocalUri == null
                        : mLocalUri.equals(other.mLocalUri));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit photo id into 32 bits the way Long.hashCode does. It then mixes in each
        // of the other compared fields with the multiplier 31.
        int hash = (int) (mPhotoId ^ (mPhotoId >>> 32));
        hash = 31 * hash + (mTileId == null ? 0 : mTileId.hashCode());
        hash = 31 * hash + (mOwnerGaiaId == null ? 0 : mOwnerGaiaId.hashCode());
        hash = 31 * hash + (mUrl == null ? 0 : mUrl.hashCode());
        hash = 31 * hash + (mLocalUri == null ? 0 : mLocalUri.hashCode());
        return 31 * hash + mType.hashCode();
    }

    @Override
    public String toString() {
        return "MediaRef{owner=" + mOwnerGaiaId + ", photoId=" + mPhotoId + ", url=" + mUrl
                + ", localUri=" + mLocalUri + ", tile=" + mTileId + ", type=" + mType + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mTileId);
        out.writeString(mOwnerGaiaId);
        out.writeLong(mPhotoId);
        out.writeString(mUrl);
        // Here the Uri is written as a Parcelable, whereas serialize writes it as a string.
        out.writeParcelable(mLocalUri, flags);
        out.writeString(mDisplayName);
        out.writeInt(mType.ordinal());
    }

    public static final Parcelable.Creator<MediaRef> CREATOR = new Parcelable.Creator<MediaRef>() {
        @Override
        public MediaRef createFromParcel(Parcel in) {
            String tileId = in.readString();
            String owner = in.readString();
            long photoId = in.readLong();
            String url = in.readString();
            // Reads fields in the same order writeToParcel writes them, so a change to either
            // method needs the same change in the other.
            Uri localUri = in.readParcelable(Uri.class.getClassLoader(), Uri.class);
            String displayName = in.readString();
            MediaType type = MediaType.values()[in.readInt()];
            return new MediaRef(tileId, owner, photoId, url, localUri, displayName, type);
        }

        @Override
        public MediaRef[] newArray(int size) {
            return new MediaRef[size];
        }
    };
}

/*
 * Builds a flat media record from a photo, web page, video or other item, and stores it as bytes
 * and reads it back. Each of the four constructors fills a different subset of the fields and
 * leaves the rest at their Java defaults. serializeToStream and deserializeFromStream lay the
 * fields out in one fixed order, and serialize and deserialize wrap them for a single blob. The
 * getters only report the fields.
 */
package com.google.android.apps.plus.content;

import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.PlusPhoto;
import com.google.api.services.plusi.model.Thing;
import com.google.api.services.plusi.model.VideoObject;
import com.google.api.services.plusi.model.WebPage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One photo, video, web page or other linked item of a post, flattened for local storage. An
 * album blob holds several of these one after another, written by serializeToStream.
 */
public final class DbEmbedMedia extends DbSerializer {
    /**
     * Every field is part of the stored record. A field added here must be written and read at the
     * same position in serializeToStream and deserializeFromStream, or every later field is read
     * from the wrong bytes.
     */
    protected String mTitle;
    protected String mDescription;
    protected String mContentUrl;
    protected String mImageUrl;
    protected String mVideoUrl;
    protected String mOwnerId;
    protected String mAlbumId;
    /**
     * Stays 0 when the id is missing or not a number.
     */
    protected long mPhotoId;
    protected int mWidth;
    protected int mHeight;
    /**
     * Only the video constructor and the PlusPhoto constructor (for a video photo) change this
     * default. deserializeFromStream replaces it with the stored value.
     */
    protected MediaRef.MediaType mMediaType = MediaRef.MediaType.IMAGE;
    protected boolean mIsAlbum;
    /**
     * This stays false unless the photo or video constructor sets it, so web page and thing items
     * are not clickable.
     */
    protected boolean mIsClickable;

    /**
     * Makes an empty instance for deserialize, which fills every field from the blob.
     */
    protected DbEmbedMedia() {
        super();
    }

    /**
     * A photo of an album; its thumbnail gives the image, size, title and description. A photo id
     * that is no number is left 0.
     */
    public DbEmbedMedia(PlusPhoto photo) {
        super();
        mOwnerId = photo.ownerObfuscatedId;
        mAlbumId = photo.albumId;
        if (!TextUtils.isEmpty(photo.photoId)) {
            try {
                mPhotoId = Long.parseLong(photo.photoId);
            } catch (NumberFormatException e) {
                mPhotoId = 0;
            }
        }
        mContentUrl = photo.url;
        // Without a thumbnail, the title, description and image are null, and the width and height
        // stay 0.
        if (photo.thumbnail != null) {
            mTitle = photo.thumbnail.name;
            mDescription = photo.thumbnail.description;
            mImageUrl = photo.thumbnail.imageUrl;
            mWidth = PrimitiveUtils.safeInt(photo.thumbnail.widthPx);
            mHeight = PrimitiveUtils.safeInt(photo.thumbnail.heightPx);
        }
        // For a video photo, the player URL becomes the video URL, while the content URL is still
        // photo.url.
        if (PrimitiveUtils.safeBoolean(photo.isVideo)) {
            mMediaType = MediaRef.MediaType.VIDEO;
            mVideoUrl = photo.originalMediaPlayerUrl;
        }
        // A photo opens in the photo viewer.
        mIsClickable = true;
    }

    /**
     * A web page keeps only the text, link and image. The type stays IMAGE, the size stays 0 and
     * it is not clickable.
     */
    public DbEmbedMedia(WebPage webPage) {
        super();
        mTitle = webPage.name;
        mDescription = webPage.description;
        mContentUrl = webPage.url;
        mImageUrl = webPage.imageUrl;
    }

    /** A video plays from its own URL, which is also its content URL. */
    public DbEmbedMedia(VideoObject video) {
        super();
        mTitle = video.name;
        mDescription = video.description;
        mContentUrl = video.url;
        mVideoUrl = video.url;
        mImageUrl = video.imageUrl;
        mWidth = PrimitiveUtils.safeInt(video.widthPx);
        mHeight = PrimitiveUtils.safeInt(video.heightPx);
        mMediaType = MediaRef.MediaType.VIDEO;
        mIsClickable = true;
    }

    public DbEmbedMedia(Thing thing) {
        super();
        mTitle = thing.name;
        mDescription = thing.description;
        mContentUrl = thing.url;
        mImageUrl = thing.imageUrl;
    }

    public static byte[] serialize(DbEmbedMedia media) throws IOException {
        // 256 is only the starting capacity; the stream grows for longer descriptions.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
        DataOutputStream dataOut = new DataOutputStream(bytes);
        media.serializeToStream(dataOut);
        byte[] buffer = bytes.toByteArray();
        dataOut.close();
        return buffer;
    }

    /** A null blob gives null media rather than an exception. */
    public static DbEmbedMedia deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        }
        DbEmbedMedia media = new DbEmbedMedia();
        media.deserializeFromStream(ByteBuffer.wrap(blob));
        return media;
    }

    /**
     * Writes the fields in the order deserializeFromStream reads them; the media type is written
     * as its ordinal.
     */
    final void serializeToStream(DataOutputStream dataOut) throws IOException {
        putShortString(dataOut, mTitle);
        // Only the description is stored as a long string, so the reader must use getLongString at
        // this same spot.
        putLongString(dataOut, mDescription);
        putShortString(dataOut, mContentUrl);
        putShortString(dataOut, mImageUrl);
        putShortString(dataOut, mVideoUrl);
        putShortString(dataOut, mOwnerId);
        putShortString(dataOut, mAlbumId);
        dataOut.writeLong(mPhotoId);
        dataOut.writeInt(mWidth);
        dataOut.writeInt(mHeight);
        // Storing the ordinal means that reordering or inserting MediaType constants changes what
        // records already stored mean.
        dataOut.writeInt(mMediaType.ordinal());
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        dataOut.writeBoolean(mIsAlbum);
        dataOut.writeBoolean(mIsClickable);
    }

    /**
     * This reads from the buffer's current position and leaves the position just past the record.
     * Calling it again on the same buffer therefore reads the next record of an album blob.
     */
    final void deserializeFromStream(ByteBuffer buffer) {
        mTitle = getShortString(buffer);
        mDescription = getLongString(buffer);
        mContentUrl = getShortString(buffer);
        mImageUrl = getShortString(buffer);
        mVideoUrl = getShortString(buffer);
        mOwnerId = getShortString(buffer);
        mAlbumId = getShortString(buffer);
        // After the strings come 22 fixed bytes: 8 for the photo id, 4 each for the width, height
        // and type, and 1 each for the two flags.
        mPhotoId = buffer.getLong();
        mWidth = buffer.getInt();
        mHeight = buffer.getInt();
        // A stored ordinal outside values() throws ArrayIndexOutOfBoundsException.
        mMediaType = MediaRef.MediaType.values()[buffer.getInt()];
        mIsAlbum = buffer.get() == 1;
        mIsClickable = buffer.get() == 1;
    }

    public final String getTitle() {
        return mTitle;
    }

    public final String getDescription() {
        return mDescription;
    }

    public final String getContentUrl() {
        return mContentUrl;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    public final String getVideoUrl() {
        return mVideoUrl;
    }

    public final String getOwnerId() {
        return mOwnerId;
    }

    public final String getAlbumId() {
        return mAlbumId;
    }

    public final long getPhotoId() {
        return mPhotoId;
    }

    public final int getWidth() {
        return mWidth;
    }

    public final int getHeight() {
        return mHeight;
    }

    public final MediaRef.MediaType getMediaType() {
        return mMediaType;
    }

    public final boolean isVideo() {
        return mMediaType == MediaRef.MediaType.VIDEO;
    }

    /**
     * None of the constructors here sets PANORAMA; it comes from a deserialized record's stored
     * ordinal.
     */
    public final boolean isPanorama() {
        return mMediaType == MediaRef.MediaType.PANORAMA;
    }

    /**
     * Every constructor here leaves this false; a deserialized record takes it from its stored
     * byte.
     */
    public final boolean isAlbum() {
        return mIsAlbum;
    }

    public final boolean isClickable() {
        return mIsClickable;
    }
}

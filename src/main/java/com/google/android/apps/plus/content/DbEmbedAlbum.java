/*
 * Holds a photo album's name, media count, reported count and per-item media entries, built from a
 * PlusPhotoAlbum and stored as bytes. The stored layout is two 4-byte ints, the length-prefixed
 * name, then each media entry as written by DbEmbedMedia. Deserialize fills a blank instance
 * through the protected constructor, reading in that same order.
 */
package com.google.android.apps.plus.content;

import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.PlusPhotoAlbum;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Converts a PlusPhotoAlbum model object back-and-forth to byte array format.
 */
public final class DbEmbedAlbum extends DbSerializer {
    protected int mMediaCount;
    protected int mReportedMediaCount;
    protected String mAlbumName;
    protected DbEmbedMedia[] mMedia;

    protected DbEmbedAlbum() {
        super();
    }

    public DbEmbedAlbum(PlusPhotoAlbum album) {
        super();

        mMediaCount = (album.associatedMedia == null) ? 0 : album.associatedMedia.size();
        // Never below the number of media actually attached: with 3 attached items and a
        // photoCount of 10 the value is 10, while a photoCount of 1 gives 3.
        mReportedMediaCount = Math.max(mMediaCount,
                PrimitiveUtils.safeInt(album.photoCount));
        mAlbumName = album.name;
        mMedia = new DbEmbedMedia[mMediaCount];

        for (int i = 0; i < mMediaCount; i++) {
            mMedia[i] = new DbEmbedMedia(album.associatedMedia.get(i));
        }
    }

    // PUBLIC

    public static byte[] serialize(DbEmbedAlbum album) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(256);
        DataOutputStream stream = new DataOutputStream(out);

        stream.writeInt(album.mMediaCount);
        stream.writeInt(album.mReportedMediaCount);

        putShortString(stream, album.mAlbumName);

        for (int i = 0; i < album.mMediaCount; i++) {
            album.mMedia[i].serializeToStream(stream);
        }

        byte[] result = out.toByteArray();
        stream.close();

        return result;
    }

    public static DbEmbedAlbum deserialize(byte[] blob) {
        // A null blob yields null rather than an empty album.
        if (null == blob) {
            return null;
        }

        ByteBuffer source = ByteBuffer.wrap(blob);
        DbEmbedAlbum result = new DbEmbedAlbum();

        result.mMediaCount = source.getInt();
        result.mReportedMediaCount = source.getInt();

        result.mAlbumName = getShortString(source);
        // The array length comes from the stored count, so here mMedia has exactly mMediaCount
        // entries, matching the entries serialize wrote after the name.
        result.mMedia = new DbEmbedMedia[result.mMediaCount];

        for (int i = 0; i < result.mMediaCount; i++) {
            result.mMedia[i] = new DbEmbedMedia();
            result.mMedia[i].deserializeFromStream(source);
        }

        return result;
    }

    public final int getMediaCount() {
        return this.mMediaCount;
    }

    public final int getReportedMediaCount() {
        return this.mReportedMediaCount;
    }

    public final String getAlbumName() {
        return this.mAlbumName;
    }

    /**
     * Valid indices run from 0 to getMediaCount() minus one; the reported count can be larger and
     * is not a valid bound for this array.
     */
    public final DbEmbedMedia getPhoto(int index) {
        return this.mMedia[index];
    }
}

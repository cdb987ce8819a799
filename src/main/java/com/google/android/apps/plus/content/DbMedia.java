/*
 * Wraps one media attachment together with its MediaRef, a PWA flag and a media tag. Lists of
 * these move to and from a database byte blob, and single instances move through a Parcel. The
 * blob starts with a short count; each item holds the type name, two long strings, five short
 * strings, a flagged long from the photo data, a flagged MediaRef and a PWA byte, and deserialize
 * reads them in exactly that order. The Parcel form is separate: the Media message as a
 * length-prefixed protobuf, followed by the MediaRef, the PWA byte and the tag.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.plus.api.MediaRef;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A helper class for serializing and deserializing a rich attachment.
 * Also parcelable.
 */
public class DbMedia extends DbSerializer implements Parcelable {

    /**
     * Shared placeholder: an IMAGE-typed message with no other fields set, no MediaRef, PWA set to
     * true and tag 0.
     */
    public static final DbMedia EMPTY_MEDIA;
    /**
     * Rebuilds instances written by writeToParcel; the private constructor reads the fields in the
     * order they were written.
     */
    public static final Parcelable.Creator<DbMedia> CREATOR = new Parcelable.Creator<DbMedia>() {

        @Override
        public DbMedia createFromParcel(Parcel in) {
            return new DbMedia(in);
        }

        @Override
        public DbMedia[] newArray(int size) {
            return new DbMedia[size];
        }
    };

    static {
        Data.Media.Builder builder = Data.Media.newBuilder();
        builder.setType(Data.Media.Type.IMAGE);
        EMPTY_MEDIA = new DbMedia(builder.build(), null, true, 0);
    }

    private final Data.Media mMedia;
    private final MediaRef mMediaRef;
    private final boolean mIsPWA;
    private final long mMediaTag;

    public DbMedia(Data.Media media, MediaRef mediaRef, boolean isPWA, long mediaTag) {
        mMedia = media;
        mMediaRef = mediaRef;
        mIsPWA = isPWA;
        mMediaTag = mediaTag;
    }

    /**
     * A length of zero, or bytes that fail to parse, leave mMedia null because the parse error is
     * swallowed.
     */
    private DbMedia(Parcel in) {
        int length = in.readInt();
        Data.Media media = null;
        if (length > 0) {
            byte[] buffer = new byte[length];
            in.readByteArray(buffer);
            try {
                media = Data.Media.parseFrom(buffer);
            } catch (InvalidProtocolBufferException e) {
                // ignore
            }
        }

        mMedia = media;
        // The order here must match writeToParcel: MediaRef, then the PWA byte, then the tag.
        mMediaRef = (MediaRef) in.readParcelable(MediaRef.class.getClassLoader());
        mIsPWA = in.readByte() == 1;
        mMediaTag = in.readLong();
    }

    public Data.Media getMedia() {
        return mMedia;
    }

    public MediaRef getMediaRef() {
        return mMediaRef;
    }

    public boolean isPWA() {
        return mIsPWA;
    }

    public long getMediaTag() {
        return mMediaTag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null message is written as length 0, which the parcel constructor reads back as null.
        if (mMedia != null) {
            byte[] block = mMedia.toByteArray();
            out.writeInt(block.length);
            out.writeByteArray(block);
        } else {
            out.writeInt(0);
        }
        out.writeParcelable(mMediaRef, flags);
        out.writeByte((byte) (mIsPWA ? 1 : 0));
        out.writeLong(mMediaTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static byte[] serialize(List<DbMedia> mediaList) throws IOException {
        byte[] blob;

        int count = mediaList.size();
        // No items yields a null blob, and deserialize returns null for a null blob, so an empty
        // list round-trips to null rather than to an empty array.
        if (count == 0) {
            blob = null;
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(32);
            // The count goes out through writeShort and comes back through getShort, which is
            // signed, so a list must stay below 32768 items; 40000 items would read back as
            // -25536.
            DataOutputStream out = new DataOutputStream(bytes);

            // write the number of attachments
            out.writeShort(count);

            for (DbMedia dbMedia : mediaList) {
                Data.Media media = dbMedia.getMedia();
                // The type is always written, because deserialize passes this slot straight to
                // valueOf without a null check.
                putShortString(out, media.getType().name());

                if (media.hasContentHtml()) {
                    putLongString(out, media.getContentHtml());
                } else {
                    // The HTML fields use long strings, so their absent marker is a zero int
                    // rather than a zero short.
                    out.writeInt(0);
                }
                if (media.hasDescriptionHtml()) {
                    putLongString(out, media.getDescriptionHtml());
                } else {
                    out.writeInt(0);
                }
                if (media.hasThumbnailUrl()) {
                    putShortString(out, media.getThumbnailUrl());
                } else {
                    out.writeShort(0);
                }
                if (media.hasUrl()) {
                    putShortString(out, media.getUrl());
                } else {
                    out.writeShort(0);
                }
                if (media.hasAlbum()) {
                    putShortString(out, media.getAlbum());
                } else {
                    out.writeShort(0);
                }
                if (media.hasAlbumArtist()) {
                    putShortString(out, media.getAlbumArtist());
                } else {
                    out.writeShort(0);
                }
                if (media.hasPlayerUrl()) {
                    putShortString(out, media.getPlayerUrl());
                } else {
                    out.writeShort(0);
                }

                // A 1 or 0 byte flags whether a tag follows; the tag is taken from the message's
                // photo data, not from getMediaTag.
                if (media.hasPhotoData()) {
                    long mediaTag = media.getPhotoData().getMediaTag();
                    out.writeByte(1);
                    out.writeLong(mediaTag);
                } else {
                    out.writeByte(0);
                }

                MediaRef mediaRef = dbMedia.getMediaRef();
                if (mediaRef != null) {
                    out.writeByte(1);
                    // MediaRef writes its own fields onto the same stream, and
                    // MediaRef.deserialize has to consume exactly those bytes for the items that
                    // follow to line up.
                    mediaRef.serialize(out);
                } else {
                    out.writeByte(0);
                }

                out.writeByte(dbMedia.isPWA() ? (byte)1 : (byte)0);
            }

            blob = bytes.toByteArray();
            out.close();
        }

        return blob;
    }

    public static DbMedia[] deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(blob);
        // first get the element count
        short count = buffer.getShort();

        // The array is sized from the stored count, so a blob written by serialize always fills
        // every slot.
        DbMedia[] mediaArray = new DbMedia[count];
        for (short i = 0 ; i < count; i++) {
            Data.Media.Builder builder = Data.Media.newBuilder();
            builder.setType(Data.Media.Type.valueOf(getShortString(buffer)));
            String contentHtml = getLongString(buffer);
            if (contentHtml != null) {
                builder.setContentHtml(contentHtml);
            }
            String descriptionHtml = getLongString(buffer);
            if (descriptionHtml != null) {
                builder.setDescriptionHtml(descriptionHtml);
            }
            String thumbnailUrl = getShortString(buffer);
            if (thumbnailUrl != null) {
                builder.setThumbnailUrl(thumbnailUrl);
            }
            String url = getShortString(buffer);
            if (url != null) {
                builder.setUrl(url);
            }
            String album = getShortString(buffer);
            if (album != null) {
                builder.setAlbum(album);
            }
            String albumArtist = getShortString(buffer);
            if (albumArtist != null) {
                builder.setAlbumArtist(albumArtist);
            }
            String playerUrl = getShortString(buffer);
            if (playerUrl != null) {
                builder.setPlayerUrl(playerUrl);
            }

            // Without the flag byte the tag stays 0. The tag read here becomes the instance's
            // media tag, and no photo data is set on the rebuilt message.
            long mediaTag = 0L;
            if (buffer.get() == 1) {
                mediaTag = buffer.getLong();
            }

            MediaRef mediaRef = null;
            if (buffer.get() == 1) {
                mediaRef = MediaRef.deserialize(buffer);
            }

            boolean isPWA = buffer.get() == 1;

            mediaArray[i] = new DbMedia(builder.build(), mediaRef, isPWA, mediaTag);
        }

        return mediaArray;
    }
}

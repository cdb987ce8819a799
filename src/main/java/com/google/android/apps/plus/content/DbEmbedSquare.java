package com.google.android.apps.plus.content;

import java.nio.ByteBuffer;

/**
 * A square embedded in a post, as its stored bytes hold it: the square's id, name and cover image
 * URL, each a short string, then one byte that is 1 when the embed invites to the square.
 */
public final class DbEmbedSquare extends DbSerializer {
    private String mSquareId;
    private String mSquareName;
    private String mImageUrl;
    private boolean mIsInvitation;

    private DbEmbedSquare() {
        super();
    }

    public static DbEmbedSquare deserialize(byte[] blob) {
        // A null blob gives a null square rather than an exception.
        if (blob == null) {
            return null;
        }
        ByteBuffer source = ByteBuffer.wrap(blob);
        DbEmbedSquare result = new DbEmbedSquare();
        result.mSquareId = getShortString(source);
        result.mSquareName = getShortString(source);
        result.mImageUrl = getShortString(source);
        result.mIsInvitation = source.get() == 1;
        return result;
    }

    public final String getSquareId() {
        return mSquareId;
    }

    public final String getSquareName() {
        return mSquareName;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    public final boolean isInvitation() {
        return mIsInvitation;
    }
}

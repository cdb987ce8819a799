package com.google.android.apps.plus.content;

/**
 * Asks for the avatar of a user at a size category (0: tiny, 1: small, 2: medium, 3: large).
 */
public class AvatarRequest extends ImageRequest {

    private final long mUserId;
    private final int mSize;

    public AvatarRequest(long userId, int size) {
        mUserId = userId;
        mSize = size;
    }

    public long getUserId() {
        return mUserId;
    }

    /** The user's Gaia id, the decimal form of the user id that the stream rows keep. */
    public String getGaiaId() {
        return Long.toString(mUserId);
    }

    public int getSize() {
        return mSize;
    }

    @Override
    public boolean isEmpty() {
        return mUserId == 0;
    }

    @Override
    public int hashCode() {
        return (int) (mUserId ^ (mUserId >>> 32)) * 31 + mSize;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AvatarRequest)) {
            return false;
        }
        AvatarRequest request = (AvatarRequest) other;
        return mUserId == request.mUserId && mSize == request.mSize;
    }
}

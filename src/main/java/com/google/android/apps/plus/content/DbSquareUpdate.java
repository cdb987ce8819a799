package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.SquareUpdate;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Square details of an activity item.
 */
public final class DbSquareUpdate extends DbSerializer {
    /**
     * Fields are written and read in declaration order, so serialize and deserialize must list
     * them in the same sequence; reordering breaks previously stored blobs.
     */
    protected String mSquareId;
    protected String mSquareName;
    protected String mSquareStreamId;
    protected String mSquareStreamName;
    protected String mModerationState;

    protected DbSquareUpdate() {
    }

    /**
     * A null update leaves every field null, which still serializes as five short strings.
     */
    private DbSquareUpdate(SquareUpdate squareUpdate) {
        if (squareUpdate != null) {
            mSquareId = squareUpdate.obfuscatedSquareId;
            mSquareName = squareUpdate.squareName;
            mSquareStreamId = squareUpdate.squareStreamId;
            mSquareStreamName = squareUpdate.squareStreamName;
            mModerationState = squareUpdate.moderationState;
        }
    }

    /**
     * Encodes the given {@link SquareUpdate} and serializes it to a byte array
     *
     * @param squareUpdate the square update to be serialized, may be null
     * @throws IOException if serialization to a byte array fails
     */
    public static byte[] serialize(SquareUpdate squareUpdate) throws IOException {
        // Routing through an instance lets a null argument produce a valid blob of null fields
        // instead of failing.
        DbSquareUpdate update = new DbSquareUpdate(squareUpdate);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(128);
        DataOutputStream dataStream = new DataOutputStream(bytes);
        putShortString(dataStream, update.mSquareId);
        putShortString(dataStream, update.mSquareName);
        putShortString(dataStream, update.mSquareStreamId);
        putShortString(dataStream, update.mSquareStreamName);
        putShortString(dataStream, update.mModerationState);

        // The bytes are taken before close; closing a byte-array stream does not discard its
        // contents.
        byte[] byteArray = bytes.toByteArray();
        dataStream.close();
        return byteArray;
    }

    /**
     * Decodes the given byte array and deserializes a new {@link DbSquareUpdate} object
     *
     * @param data a previously serialized instance of {@link DbSquareUpdate}
     */
    public static DbSquareUpdate deserialize(byte[] data) {
        // Returns null for null data rather than an empty object, so callers must check.
        DbSquareUpdate squareUpdate = null;
        if (data != null) {
            ByteBuffer bb = ByteBuffer.wrap(data);

            // Decode the data.
            squareUpdate = new DbSquareUpdate();
            // Read order must match the write order in serialize exactly.
            squareUpdate.mSquareId = getShortString(bb);
            squareUpdate.mSquareName = getShortString(bb);
            squareUpdate.mSquareStreamId = getShortString(bb);
            squareUpdate.mSquareStreamName = getShortString(bb);
            squareUpdate.mModerationState = getShortString(bb);
        }

        return squareUpdate;
    }

    public final String getSquareId() {
        return mSquareId;
    }

    public final String getSquareName() {
        return mSquareName;
    }

    public final String getSquareStreamId() {
        return mSquareStreamId;
    }

    public final String getSquareStreamName() {
        return mSquareStreamName;
    }

    public final String getSquareModerationState() {
        return mModerationState;
    }
}

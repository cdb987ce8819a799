package com.google.android.apps.plus.content;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Represents the "what's hot" message.
 */
public final class DbWhatsHot extends DbSerializer {
    private boolean mViewed;
    private String mMessage;

    public DbWhatsHot(boolean viewed, String message) {
        mViewed = viewed;
        mMessage = message;
    }

    /**
     * Sets whether the message has been viewed by the user.
     */
    public final void setViewed(boolean viewed) {
        mViewed = viewed;
    }

    /**
     * @return whether the message has been viewed by the user.
     */
    public final boolean getViewed() {
        return mViewed;
    }

    /**
     * @return the message.
     */
    public final String getMessage() {
        return mMessage;
    }

    /**
     * Writes an instance of a {@link DbWhatsHot} object to a byte array.
     *
     * @param whatsHotMessage The object being written.
     * @throws IOException If there is an error writing the output stream.
     */
    public static byte[] serialize(DbWhatsHot whatsHotMessage) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(256);
        DataOutputStream os = new DataOutputStream(bytes);
        try {
            // writeBoolean stores one byte, 1 for true and 0 for false, which deserialize reads
            // back.
            os.writeBoolean(whatsHotMessage.mViewed);
            putShortString(os, whatsHotMessage.mMessage);

            // The array is taken inside try; the finally still closes the stream after the return
            // value is computed.
            return bytes.toByteArray();
        } finally {
            os.close();
        }
    }

    /**
     * Generate a {@link DbWhatsHot} object from a byte array.
     *
     * @param data The byte array that the data is read from.
     * @return The deserialized object.
     */
    public static DbWhatsHot deserialize(byte[] data) {
        // Null data gives null, not a default message.
        if (data == null) {
            return null;
        }

        ByteBuffer bb = ByteBuffer.wrap(data);

        // Any byte other than 1 reads as not viewed.
        boolean viewed = (bb.get() == 1)? true : false;
        String message = getShortString(bb);

        return new DbWhatsHot(viewed, message);
    }
}

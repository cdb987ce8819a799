/*
 * Stores a Rect message as its protobuf bytes behind a 16-bit length and parses it back, returning
 * null for a null blob.
 */
package com.google.android.apps.plus.content;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Helper class to help in the serialization/deserialization of a Rect instance.
 */
public class DbRect extends DbSerializer {

    static byte[] serialize(final Data.MobileShape.Rect rect) throws IOException {
        byte[] blob;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            byte[] data = rect.toByteArray();
            // The length is written as a short and read back signed, so encodings must stay under
            // 32768 bytes.
            dos.writeShort(data.length);
            dos.write(data);
        } finally {
            dos.close();
        }
        // Reading the buffer after closing is fine, because closing the DataOutputStream only
        // flushes into the in-memory ByteArrayOutputStream.
        blob = baos.toByteArray();

        return blob;
    }

    public static Data.MobileShape.Rect deserialize(byte[] blob) throws InvalidProtocolBufferException {
        Data.MobileShape.Rect rect = null;
        // A null blob yields null instead of an exception.
        if (blob != null) {
            ByteBuffer buffer = ByteBuffer.wrap(blob);

            int length = buffer.getShort();
            byte[] data = new byte[length];

            buffer.get(data);
            rect = Data.MobileShape.Rect.parseFrom(data);
        }

        return rect;
    }
}

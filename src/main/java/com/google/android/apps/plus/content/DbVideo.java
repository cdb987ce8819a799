package com.google.android.apps.plus.content;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class DbVideo extends DbSerializer {

    private DbVideo() {
    }

    /**
     * Blob layout is a two-byte length followed by the encoded VideoData; deserialize reads the
     * same layout back.
     */
    public static byte[] serialize(Data.VideoData videoData) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(out);
        try {
            // Length of protocol buffer, then the protocol buffer
            byte[] buf = videoData.toByteArray();
            // writeShort keeps only the low 16 bits; deserialize takes the length from the blob size.
            dataOut.writeShort(buf.length);
            dataOut.write(buf);
        } finally {
            dataOut.close();
        }
        return out.toByteArray();
    }

    public static Data.VideoData deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        }

        Data.VideoData VideoData = null;
        try {
            ByteBuffer buf = ByteBuffer.wrap(blob);

            // Stored length keeps only 16 bits; the protocol buffer fills the rest of the blob
            buf.getShort();
            int byteLength = buf.remaining();
            // Protocol buffer
            byte[] byteRep = new byte[byteLength];
            buf.get(byteRep);
            VideoData = Data.VideoData.parseFrom(byteRep);

        } catch (InvalidProtocolBufferException e) {
            // Ignore
        }

        return VideoData;
    }
}

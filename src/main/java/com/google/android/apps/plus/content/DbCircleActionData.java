/*
 * Packs the parallel gaia-id and name lists of a CircleActionData into a byte blob and rebuilds
 * the message from it. The blob is a short count followed by one gaia id and one name per entry,
 * written with putShortString and read back with getShortString in the same order, so deserialize
 * must see exactly the layout that serialize produced.
 */
package com.google.android.apps.plus.content;

import com.google.wireless.tacotruck.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class DbCircleActionData extends DbSerializer {

    public static byte[] serialize(Data.CircleActionData data) throws IOException {
        int count = data.getGaiaIdCount();

        byte[] blob;
        // An empty list yields a null blob, not a blob holding a zero count; deserialize does not
        // accept null, so callers handle that case themselves.
        if (count == 0) {
            blob = null;
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(32);
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(count);

            for (int i = 0; i < count; i++) {
                putShortString(out, data.getGaiaId(i));
                putShortString(out, data.getName(i));
            }

            blob = bytes.toByteArray();
            out.close();
        }

        return blob;
    }

    public static Data.CircleActionData deserialize(byte[] blob) {
        ByteBuffer buffer = ByteBuffer.wrap(blob);

        short count = buffer.getShort();

        Data.CircleActionData.Builder builder = Data.CircleActionData.newBuilder();
        for (short i = 0; i < count; i++) {
            String gaiaId = getShortString(buffer);
            builder.addGaiaId(gaiaId);

            String name = getShortString(buffer);
            // A null name is stored as an empty string so the name list stays as long as the
            // gaia-id list.
            if (name == null) {
                name = "";
            }

            builder.addName(name);
        }

        return builder.build();
    }
}

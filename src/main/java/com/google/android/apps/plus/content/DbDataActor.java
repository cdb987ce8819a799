/*
 * Flattens a list of DataActor records into a byte array and rebuilds it. The format is a 4-byte
 * count followed by six short strings per actor, written with the DbSerializer helpers. Both
 * methods must keep the same field order.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.DataActor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DbDataActor extends DbSerializer {
    public static byte[] serializeDataActorList(List<DataActor> aList) throws IOException {
        byte[] returnValue = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dstream = new DataOutputStream(out);
        // A null list yields null rather than an empty array. An empty list yields just the 4-byte
        // count of zero.
        if (aList != null) {
            dstream.writeInt(aList.size());
            for (DataActor actor : aList) {
                // The field order here must match deserializeDataActorList exactly, or every field
                // after a mismatch is read into the wrong slot.
                putShortString(dstream, actor.gender);
                putShortString(dstream, actor.name);
                putShortString(dstream, actor.obfuscatedGaiaId);
                putShortString(dstream, actor.photoUrl);
                putShortString(dstream, actor.profileType);
                putShortString(dstream, actor.profileUrl);
            }

            // DataOutputStream does not buffer, so every byte is already in out before close is
            // called.
            returnValue = out.toByteArray();
            dstream.close();
        }
        return returnValue;
    }

    public static List<DataActor> deserializeDataActorList(byte[] bytes) {
        List<DataActor> returnList = null;
        // Null input gives a null list, mirroring the serializer's null case.
        if (bytes != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            returnList = new ArrayList<DataActor>();
            // ByteBuffer reads big-endian by default, which matches the int written by
            // DataOutputStream.writeInt.
            int listSize = byteBuffer.getInt();
            for (int i = 0; i < listSize; i++) {
                DataActor actor = new DataActor();
                actor.gender = getShortString(byteBuffer);
                actor.name = getShortString(byteBuffer);
                actor.obfuscatedGaiaId = getShortString(byteBuffer);
                actor.photoUrl = getShortString(byteBuffer);
                actor.profileType = getShortString(byteBuffer);
                actor.profileUrl = getShortString(byteBuffer);
                returnList.add(actor);
            }
        }
        return returnList;
    }
}

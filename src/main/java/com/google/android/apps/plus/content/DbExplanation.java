/*
 * Stores a list of Explanation messages as a byte blob and rebuilds them as an array. Each entry
 * takes three short-string slots in a fixed order: id, display name and type enum name. A zero
 * short is written for any field that is unset. deserialize reads the same three slots per entry
 * and leaves a field unset when its slot yields null.
 */
package com.google.android.apps.plus.content;

import com.google.wireless.tacotruck.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Database serializer for an explanation list.
 */
public class DbExplanation extends DbSerializer {

    public static byte[] serialize(List<Data.Explanation> explanationList)
            throws IOException {
        byte[] blob;

        // An empty list gives a null blob instead of a blob holding a count of zero.
        if (explanationList.size() == 0) {
            blob = null;
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(32);
            DataOutputStream out = new DataOutputStream(bytes);

            // write the number of explanations
            int count = explanationList.size();
            out.writeShort(count);

            if (count > 0) {
                // write each explanation
                for(Data.Explanation explanation : explanationList) {
                    if (explanation.hasId()) {
                        putShortString(out, explanation.getId());
                    } else {
                        // The zero short holds the slot of a missing id so the display name and
                        // type that follow stay aligned.
                        out.writeShort(0);
                    }
                    if (explanation.hasDisplayName()) {
                        putShortString(out, explanation.getDisplayName());
                    } else {
                        out.writeShort(0);
                    }
                    if (explanation.hasType()) {
                        // The type is stored by its enum constant name and restored with valueOf,
                        // so renaming a constant breaks rows already written.
                        putShortString(out, explanation.getType().name());
                    } else {
                        out.writeShort(0);
                    }
                }
            }

            blob = bytes.toByteArray();
            out.close();
        }

        return blob;
    }

    public static Data.Explanation[] deserialize(byte[] blob) {

        ByteBuffer buffer = ByteBuffer.wrap(blob);
        // The count is read as a signed short; zero or a negative value yields null rather than an
        // empty array.
        short size = buffer.getShort();

        Data.Explanation[] explanations = null;
        if (size > 0) {
            explanations = new Data.Explanation[size];
            for (short i = 0 ; i < size; ++i) {
                Data.Explanation.Builder builder = Data.Explanation.newBuilder();
                String id = getShortString(buffer);
                if (id != null) {
                    builder.setId(id);
                }
                String displayName = getShortString(buffer);
                if (displayName != null) {
                    builder.setDisplayName(displayName);
                }
                String type = getShortString(buffer);
                if (type != null) {
                    builder.setType(Data.Explanation.Type.valueOf(type));
                }
                explanations[i] = builder.build();
            }
        }

        return explanations;
    }
}

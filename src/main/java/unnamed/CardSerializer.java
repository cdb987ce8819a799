package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a list of ids (such as a person's circle ids) as bytes for the data store, and reads it
 * back: the count, then each id.
 */
public final class CardSerializer {
    public static byte[] serializeList(List ids) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(ids.size());
            for (Object id : ids) {
                out.writeUTF((String) id);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The ids that serializeList wrote. */
    public final List convert(byte[] data) {
        List<String> ids = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                ids.add(in.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a serialized id list", e);
        }
        return ids;
    }
}

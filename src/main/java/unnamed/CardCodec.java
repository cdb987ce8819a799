package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the parts of a card that are cached apart from it into bytes and back: cached messages are
 * parsed with the card extensions' registry (payload), and lists of strings (a profile's circle
 * names) are a count followed by each string.
 */
public final class CardCodec {
    /** The registry that cached card messages are parsed with, so their extensions survive. */
    public final ExtensionRegistry payload;

    public CardCodec(ExtensionRegistry payload) {
        this.payload = payload;
    }

    public static byte[] serializeList(List values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Object value : values) {
                out.writeUTF(String.valueOf(value));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public List bytesToList(byte[] bytes) {
        List<String> values = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = in.readInt(); count > 0; count--) {
                values.add(in.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a cached list", e);
        }
        return values;
    }
}

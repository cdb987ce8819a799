package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A small message that keeps itself as bytes (saved state, intents): each subclass writes and
 * reads its own fields in one order.
 */
public abstract class ProtoMessage {

    protected abstract void writeTo(DataOutputStream out) throws IOException;

    protected abstract void readFrom(DataInputStream in) throws IOException;

    public static byte[] toByteArray(ProtoMessage message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            message.writeTo(out);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Writing to a byte array cannot fail", e);
        }
        return bytes.toByteArray();
    }

    /** Reads the bytes into message and gives it back. */
    public static <T extends ProtoMessage> T mergeFrom(T message, byte[] bytes) throws InvalidProtoException {
        try {
            message.readFrom(new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new InvalidProtoException("Truncated or malformed " + message.getClass().getSimpleName(), e);
        }
        return message;
    }

    /** Writes a Boolean that may be unset (null). */
    protected static void writeBoolean(DataOutputStream out, Boolean value) throws IOException {
        out.writeByte(value == null ? -1 : value ? 1 : 0);
    }

    protected static Boolean readBoolean(DataInputStream in) throws IOException {
        int value = in.readByte();
        return value < 0 ? null : Boolean.valueOf(value == 1);
    }
}

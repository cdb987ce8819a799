/*
 * Holds bytes that are copied on the way in and out, so no caller can change them after creation;
 * equality and hash follow the contents.
 */
package unnamed;

import java.util.Arrays;

/** An immutable run of bytes, such as an already encoded message. */
public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    /**
     * The private constructor keeps the array as given; copyFrom clones first, and EMPTY's array
     * is never handed out.
     */
    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

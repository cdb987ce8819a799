/*
 * Handles single STRING and MESSAGE elements, both length-delimited. computeElementSize adds up
 * the tag, the length prefix and the body, and writeElement writes those same three parts, so the
 * two must agree for each type.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Sizes and writes single elements of extension and map fields by their wire type. */
public final class ProtoFieldSet {
    private ProtoFieldSet() {
    }

    /** The encoded size of the element, its tag included. */
    public static int computeElementSize(ExtensionType type, int fieldNumber, Object value) {
        // The wire type is left out of the tag because its three low bits never change a varint's
        // byte count. For field 16 the tag is 128, two bytes either way.
        int tagSize = ProtoOutput.varintSize(fieldNumber << 3);
        int length;
        switch (type) {
            case STRING:
                // This is the UTF-8 byte count, not the char count, because writeString writes
                // UTF-8. A 3-byte string at field 16 sizes to 2 + 1 + 3 = 6.
                length = ((String) value).getBytes(StandardCharsets.UTF_8).length;
                break;
            case MESSAGE:
                length = ((GeneratedMessage) value).getSerializedSize();
                break;
            default:
                throw new IllegalArgumentException("Unsupported field type: " + type);
        }
        return tagSize + ProtoOutput.varintSize(length) + length;
    }

    public static void writeElement(ProtoOutput output, ExtensionType type, int fieldNumber, Object value) throws IOException {
        switch (type) {
            case STRING:
                output.writeString(fieldNumber, (String) value);
                break;
            case MESSAGE:
                output.writeByteArrayOf(fieldNumber, ((GeneratedMessage) value).toByteArray());
                break;
            default:
                throw new IllegalArgumentException("Unsupported field type: " + type);
        }
    }
}

/*
 * Encodes values straight into the wrapped stream. Each public write puts out a tag made of the
 * field number and a wire type, then the value as a varint, as four or eight little-endian bytes,
 * or as a length prefix followed by raw bytes. A nested message is encoded whole first, because
 * its length must come before it. varintSize lets callers size a field before writing it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes fields in the protocol buffer wire format to a stream. */
public final class ProtoOutput {
    /**
     * Wire types fill the three low bits of each tag, so field 2 length-delimited gives (2 << 3) |
     * 2 = 18.
     */
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    /** The writer that message schemas write this output's nested fields through. */
    public PeerWrapper writer;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // Non-negative values use the 32-bit varint, so 300 becomes 0xAC 0x02.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Negative int32 values are sign-extended to ten bytes.
            writeRawVarint64(value);
        }
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    /**
     * Zigzag encoding turns -1 into 1, 1 into 2 and -2 into 3, so a small negative takes one byte
     * instead of ten.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        writeInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // 0 and 1 are already one-byte varints, so the byte is written as it is.
        out.write(value ? 1 : 0);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeRawLittleEndian32(value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        // Raw bits are used, so a NaN's bit pattern goes out unchanged.
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        // The length prefix counts UTF-8 bytes: "é" is one char but two bytes.
        writeByteArray(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public final void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
        writeByteArray(fieldNumber, value.toByteArray());
    }

    /** Writes the message, length-delimited, with its fields written by the schema. */
    public final void writeMessage(int fieldNumber, GeneratedMessage message, MessageSchema schema) throws IOException {
        // The body is encoded into its own buffer first, because the length prefix is only known
        // once the schema has written it. The schema writes through a new PeerWrapper, not through
        // this output's writer field.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ProtoOutput bodyOutput = new ProtoOutput(body);
        schema.writeTo(message, new PeerWrapper(bodyOutput));
        writeByteArray(fieldNumber, body.toByteArray());
    }

    /** Writes one item of a message set: a group holding the type id and the encoded message. */
    public final void writeMessageSetExtension(int fieldNumber, GeneratedMessage message) throws IOException {
        writeMessageSetItem(fieldNumber, message.toByteArray());
    }

    public final void writeRawMessageSetExtension(int fieldNumber, ProtoBytes value) throws IOException {
        writeMessageSetItem(fieldNumber, value.toByteArray());
    }

    private void writeMessageSetItem(int typeId, byte[] message) throws IOException {
        // The group start for field 1 is tag 11 and the matching end is tag 12. The type id and
        // the bytes, as fields 2 and 3, go between them, and the end tag must come last.
        writeTag(1, WIRETYPE_START_GROUP);
        writeUInt32(2, typeId);
        writeByteArray(3, message);
        writeTag(1, WIRETYPE_END_GROUP);
    }

    /** Writes already encoded bytes as a length-delimited field. */
    public final void writeByteArrayOf(int fieldNumber, byte[] bytes) throws IOException {
        writeByteArray(fieldNumber, bytes);
    }

    private void writeByteArray(int fieldNumber, byte[] bytes) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // An empty array writes only the tag and a single 0 byte.
        writeRawVarint32(bytes.length);
        out.write(bytes);
    }

    private void writeRawVarint32(int value) throws IOException {
        // Seven bits go in each byte, low bits first, with the high bit set while more bytes
        // follow: 150 gives 0x96 0x01. The unsigned shift ends the loop for negatives after five
        // bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeRawVarint64(long value) throws IOException {
        // A negative long always takes ten bytes, which is why a negative int32 sent here costs
        // ten.
        while ((value & ~0x7FL) != 0) {
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeRawLittleEndian32(int value) throws IOException {
        // The lowest byte goes first, so 0x01020304 goes out as 04 03 02 01.
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
        out.write((value >> 16) & 0xFF);
        out.write((value >> 24) & 0xFF);
    }

    private void writeRawLittleEndian64(long value) throws IOException {
        // The low word goes first, then the high word, giving eight little-endian bytes.
        writeRawLittleEndian32((int) value);
        writeRawLittleEndian32((int) (value >> 32));
    }

    /** The encoded size of an unsigned varint. */
    static int varintSize(long value) {
        // Counts seven-bit groups, at least one: 0 and 127 give 1, 128 gives 2 and 16384 gives 3.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}

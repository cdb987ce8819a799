// Stand-in for com.google.protobuf.CodedOutputStream (protobuf lite runtime): writes the protobuf
// wire format and computes the encoded size of each field.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
  private static final int BUFFER_SIZE = 4096;

  private final byte[] buffer;
  private final int limit;
  private int position;
  private final OutputStream output;

  private CodedOutputStream(byte[] buffer, int offset, int length, OutputStream output) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
    this.output = output;
  }

  public static CodedOutputStream newInstance(OutputStream output) {
    return new CodedOutputStream(new byte[BUFFER_SIZE], 0, BUFFER_SIZE, output);
  }

  public static CodedOutputStream newInstance(byte[] flatArray) {
    return newInstance(flatArray, 0, flatArray.length);
  }

  public static CodedOutputStream newInstance(byte[] flatArray, int offset, int length) {
    return new CodedOutputStream(flatArray, offset, length, null);
  }

  // Fields with their tags.

  public void writeDouble(int fieldNumber, double value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED64);
    writeRawLittleEndian64(Double.doubleToRawLongBits(value));
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED32);
    writeRawLittleEndian32(Float.floatToRawIntBits(value));
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    writeUInt64(fieldNumber, value);
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeInt32NoTag(value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED64);
    writeRawLittleEndian64(value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED32);
    writeRawLittleEndian32(value);
  }

  public void writeSFixed32(int fieldNumber, int value) throws IOException {
    writeFixed32(fieldNumber, value);
  }

  public void writeSFixed64(int fieldNumber, long value) throws IOException {
    writeFixed64(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeRawByte(value ? 1 : 0);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    writeBytes(fieldNumber, ByteString.copyFromUtf8(value));
  }

  public void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeBytesNoTag(value);
  }

  public void writeMessage(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
    writeMessageNoTag(value);
  }

  public void writeGroup(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
    value.writeTo(this);
    writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeRawVarint32(value);
  }

  public void writeEnum(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void writeSInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeRawVarint32((value << 1) ^ (value >> 31));
  }

  public void writeSInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
    writeRawVarint64((value << 1) ^ (value >> 63));
  }

  // Values without tags.

  private void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      // Negative int32 values are sign-extended to ten bytes.
      writeRawVarint64(value);
    }
  }

  private void writeBytesNoTag(ByteString value) throws IOException {
    byte[] bytes = value.internalBytes();
    writeRawVarint32(bytes.length);
    writeRawBytes(bytes);
  }

  private void writeMessageNoTag(MessageLite value) throws IOException {
    writeRawVarint32(value.getSerializedSize());
    value.writeTo(this);
  }

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    writeRawVarint32(WireFormat.makeTag(fieldNumber, wireType));
  }

  public void writeRawVarint32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      writeRawByte((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte(value);
  }

  private void writeRawVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeRawByte(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  private void writeRawLittleEndian32(int value) throws IOException {
    for (int i = 0; i < 4; i++) {
      writeRawByte(value >> (8 * i));
    }
  }

  private void writeRawLittleEndian64(long value) throws IOException {
    for (int i = 0; i < 8; i++) {
      writeRawByte((int) (value >> (8 * i)));
    }
  }

  private void writeRawByte(int value) throws IOException {
    if (position == limit) {
      refreshBuffer();
    }
    buffer[position++] = (byte) value;
  }

  public void writeRawBytes(byte[] value) throws IOException {
    int offset = 0;
    while (offset < value.length) {
      if (position == limit) {
        refreshBuffer();
      }
      int n = Math.min(limit - position, value.length - offset);
      System.arraycopy(value, offset, buffer, position, n);
      position += n;
      offset += n;
    }
  }

  private void refreshBuffer() throws IOException {
    if (output == null) {
      throw new OutOfSpaceException();
    }
    output.write(buffer, 0, position);
    position = 0;
  }

  public void flush() throws IOException {
    if (output != null && position > 0) {
      refreshBuffer();
    }
  }

  /**
   * Private here, while spaceLeft is public in the library.
   */
  private int spaceLeft() {
    if (output != null) {
      throw new UnsupportedOperationException("spaceLeft() is only for flat arrays.");
    }
    return limit - position;
  }

  /** Checks that a flat array was filled exactly, as a size computation promised. */
  public void checkNoSpaceLeft() {
    if (spaceLeft() != 0) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  /** Thrown when a flat array is too small for what is written to it. */
  public static class OutOfSpaceException extends IOException {
    private static final long serialVersionUID = 1L;

    OutOfSpaceException() {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
  }

  // Sizes.

  private static int computeTagSize(int fieldNumber) {
    return computeRawVarint32Size(WireFormat.makeTag(fieldNumber, 0));
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return computeTagSize(fieldNumber) + 8;
  }

  private static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeUInt64Size(fieldNumber, value);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeSFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeBytesSize(int fieldNumber, ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeMessageSize(int fieldNumber, MessageLite value) {
    return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
  }

  public static int computeGroupSize(int fieldNumber, MessageLite value) {
    return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
  }

  public static int computeEnumSize(int fieldNumber, int value) {
    return computeInt32Size(fieldNumber, value);
  }

  private static int computeInt32SizeNoTag(int value) {
    return value >= 0 ? computeRawVarint32Size(value) : 10;
  }

  private static int computeBytesSizeNoTag(ByteString value) {
    return computeRawVarint32Size(value.size()) + value.size();
  }

  private static int computeMessageSizeNoTag(MessageLite value) {
    int size = value.getSerializedSize();
    return computeRawVarint32Size(size) + size;
  }

  private static int computeRawVarint32Size(int value) {
    int size = 1;
    while ((value & ~0x7F) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }

  private static int computeRawVarint64Size(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }

}

// Stand-in for com.google.protobuf.CodedInputStream (protobuf lite runtime): reads the protobuf
// wire format (varints, fixed-width numbers, length-delimited fields, groups) from bytes.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStream {
  /**
   * The recursion limit is fixed at 64 here and cannot be changed, while the library defaults to
   * 100 and lets callers set it through setRecursionLimit.
   */
  private static final int RECURSION_LIMIT = 64;

  private final byte[] buffer;
  private int pos;
  private int limit;
  private int lastTag;
  private int recursionDepth;

  private CodedInputStream(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.pos = offset;
    this.limit = offset + length;
  }

  public static CodedInputStream newInstance(byte[] buf) {
    return newInstance(buf, 0, buf.length);
  }

  public static CodedInputStream newInstance(byte[] buf, int off, int len) {
    return new CodedInputStream(buf, off, len);
  }

  /** Reads the stream to its end, then decodes from the bytes read. */
  public static CodedInputStream newInstance(InputStream input) throws IOException {
    // Reads the whole stream and holds it in memory before decoding anything, so this blocks until
    // the stream ends; the library's stream decoder reads more only as decoding needs it.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] chunk = new byte[4096];
    int n;
    while ((n = input.read(chunk)) != -1) {
      out.write(chunk, 0, n);
    }
    return newInstance(out.toByteArray());
  }

  /** Returns the next tag, or 0 at the end of the input or of the current limit. */
  public int readTag() throws IOException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (WireFormat.getTagFieldNumber(lastTag) == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    return lastTag;
  }

  public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
    if (lastTag != value) {
      throw InvalidProtocolBufferException.invalidEndTag();
    }
  }

  /** Skips the field of the given tag; false when the tag ends a group. */
  public boolean skipField(int tag) throws IOException {
    switch (WireFormat.getTagWireType(tag)) {
      case WireFormat.WIRETYPE_VARINT:
        readRawVarint64();
        return true;
      case WireFormat.WIRETYPE_FIXED64:
        skipRawBytes(8);
        return true;
      case WireFormat.WIRETYPE_LENGTH_DELIMITED:
        skipRawBytes(readRawVarint32());
        return true;
      case WireFormat.WIRETYPE_START_GROUP:
        skipMessage();
        checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag),
            WireFormat.WIRETYPE_END_GROUP));
        return true;
      case WireFormat.WIRETYPE_END_GROUP:
        return false;
      case WireFormat.WIRETYPE_FIXED32:
        skipRawBytes(4);
        return true;
      default:
        throw InvalidProtocolBufferException.invalidWireType();
    }
  }

  private void skipMessage() throws IOException {
    while (true) {
      int tag = readTag();
      if (tag == 0 || !skipField(tag)) {
        return;
      }
    }
  }

  public double readDouble() throws IOException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  public float readFloat() throws IOException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  public long readUInt64() throws IOException {
    return readRawVarint64();
  }

  public long readInt64() throws IOException {
    return readRawVarint64();
  }

  public int readInt32() throws IOException {
    return readRawVarint32();
  }

  public long readFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  public int readFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  public boolean readBool() throws IOException {
    return readRawVarint64() != 0;
  }

  public String readString() throws IOException {
    return readBytes().toStringUtf8();
  }

  public ByteString readBytes() throws IOException {
    int size = readRawVarint32();
    return ByteString.wrap(readRawBytes(size));
  }

  public int readUInt32() throws IOException {
    return readRawVarint32();
  }

  public int readEnum() throws IOException {
    return readRawVarint32();
  }

  public int readSFixed32() throws IOException {
    return readRawLittleEndian32();
  }

  public long readSFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  public int readSInt32() throws IOException {
    int n = readRawVarint32();
    return (n >>> 1) ^ -(n & 1);
  }

  public long readSInt64() throws IOException {
    long n = readRawVarint64();
    return (n >>> 1) ^ -(n & 1);
  }

  /** Merges a length-delimited embedded message into the builder. */
  public void readMessage(MessageLite.Builder builder, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int length = readRawVarint32();
    if (recursionDepth >= RECURSION_LIMIT) {
      throw InvalidProtocolBufferException.recursionLimitExceeded();
    }
    int oldLimit = pushLimit(length);
    recursionDepth++;
    builder.mergeFrom(this, extensionRegistry);
    checkLastTagWas(0);
    recursionDepth--;
    popLimit(oldLimit);
  }

  /** Merges a group (ended by its end-group tag) into the builder. */
  public void readGroup(int fieldNumber, MessageLite.Builder builder,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    if (recursionDepth >= RECURSION_LIMIT) {
      throw InvalidProtocolBufferException.recursionLimitExceeded();
    }
    recursionDepth++;
    builder.mergeFrom(this, extensionRegistry);
    checkLastTagWas(WireFormat.makeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP));
    recursionDepth--;
  }

  public int readRawVarint32() throws IOException {
    return (int) readRawVarint64();
  }

  /**
   * Private here, like the little-endian readers below, while the library exposes readRawVarint64
   * and the raw little-endian reads as public methods.
   */
  private long readRawVarint64() throws IOException {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw InvalidProtocolBufferException.malformedVarint();
  }

  private int readRawLittleEndian32() throws IOException {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      result |= (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  private long readRawLittleEndian64() throws IOException {
    long result = 0;
    for (int i = 0; i < 8; i++) {
      result |= (long) (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  private byte readRawByte() throws IOException {
    if (pos >= limit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return buffer[pos++];
  }

  private byte[] readRawBytes(int size) throws IOException {
    if (size < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (size > limit - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    byte[] result = new byte[size];
    System.arraycopy(buffer, pos, result, 0, size);
    pos += size;
    return result;
  }

  private void skipRawBytes(int size) throws IOException {
    if (size < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (size > limit - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    pos += size;
  }

  /** Limits reading to the next byteLimit bytes; returns the old limit for popLimit. */
  public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
    if (byteLimit < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (byteLimit > limit - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    int oldLimit = limit;
    limit = pos + byteLimit;
    return oldLimit;
  }

  public void popLimit(int oldLimit) {
    limit = oldLimit;
  }

  public int getBytesUntilLimit() {
    return limit - pos;
  }

  /**
   * Private here, while isAtEnd is public in the library.
   */
  private boolean isAtEnd() {
    return pos >= limit;
  }
}

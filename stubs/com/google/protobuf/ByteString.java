// Stand-in for com.google.protobuf.ByteString (protobuf lite runtime): an immutable byte sequence.
package com.google.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);

  private final byte[] bytes;
  private int hash;

  private ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteString copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    return new ByteString(Arrays.copyOfRange(bytes, offset, offset + size));
  }

  public static ByteString copyFromUtf8(String text) {
    return new ByteString(text.getBytes(StandardCharsets.UTF_8));
  }

  static ByteString wrap(byte[] bytes) {
    return new ByteString(bytes);
  }

  public byte byteAt(int index) {
    return bytes[index];
  }

  public int size() {
    return bytes.length;
  }

  public boolean isEmpty() {
    return bytes.length == 0;
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  byte[] internalBytes() {
    return bytes;
  }

  public String toStringUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public boolean isValidUtf8() {
    return Internal.isValidUtf8(bytes);
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes));
  }

  @Override
  public int hashCode() {
    // Hash values here come from Arrays.hashCode, so they differ from the library's own hash
    // formula, although equal contents still give equal hashes.
    int h = hash;
    if (h == 0) {
      h = Arrays.hashCode(bytes);
      hash = h == 0 ? 1 : h;
    }
    return h;
  }

  @Override
  public String toString() {
    // Gives only the size in this fixed text, while the library's toString output is in a
    // different form.
    return "ByteString[size=" + bytes.length + "]";
  }
}

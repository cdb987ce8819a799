package unnamed;

import java.util.Arrays;

/** An immutable run of bytes, the value of a bytes field. EMPTY (also b) holds none. */
public class ByteBlob2 {
  public static final ByteBlob2 EMPTY = new ByteBlob2(new byte[0]);
  public static final ByteBlob2 b = EMPTY;

  private final byte[] bytes;

  ByteBlob2(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteBlob2 copyFrom(byte[] bytes, int offset, int length) {
    return new ByteBlob2(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public static ByteBlob2 fromBytes(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public int size() {
    return bytes.length;
  }

  public boolean isEmpty() {
    return bytes.length == 0;
  }

  public byte byteAt(int index) {
    return bytes[index];
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  /** Whether the blob is one piece, or a rope no deeper than its length allows; one array always is. */
  public boolean isBalanced() {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteBlob2 && Arrays.equals(bytes, ((ByteBlob2) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}

package unnamed;

/**
 * A {@link ByteBlob2} over the caller's array itself, not a copy of it.
 */
final class ArrayByteBlob extends ByteBlob2 {
    ArrayByteBlob(byte[] bytes) {
        super(bytes);
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a GIF's data block by block: the data (little-endian, read-only), the current block of at
 * most 255 bytes and its size, and the header that the reading fills.
 */
public final class GifBlockReader {
    public ByteBuffer data;
    public final byte[] block = new byte[256];
    public int blockSize;
    public GifHeaderInfo header;
}

/*
 * Decodes a serialized palette message from bytes, falling back to the default instance when
 * parsing fails, and encodes an index as a four-byte integer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CacheDataCodec {

    private final static Logger2 logger = Logger2.forName("com/google/android/apps/plus/collexions/data/CacheData");

    public static Palette parseColor(byte[] bytes) {
        try {
            GeneratedMessage color = GeneratedMessage.x(Palette.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.a);
            GeneratedMessage.K(color);
            return (Palette) color;
        } catch (ProtoParseException e) {
            Utils.logWithCause(logger.atSevere(), "Error processing Color.", "com/google/android/apps/plus/collexions/data/CacheData", "parseColor", '\"', "CacheData.java", e);
            return Palette.DEFAULT_INSTANCE;
        }
    }

    public static byte[] encodeIndex(int i) {
        // ByteBuffer writes big-endian and stores i minus one, so encodeIndex(3) gives the bytes
        // 0, 0, 0, 2.
        return ByteBuffer.allocate(4).putInt(i - 1).array();
    }
}

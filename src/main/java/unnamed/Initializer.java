package unnamed;

/**
 * The key under which modules add the initializers that run when the app starts; a holder that
 * makes one marks that it has set itself up. Also turns the blocked flag of a cached entity card
 * into its stored bytes and back.
 */
public class Initializer {
    /** One byte, 1 for true and 0 for false. */
    public static byte[] booleanToBytes(boolean value) {
        return new byte[] {(byte) (value ? 1 : 0)};
    }

    /** False for null or empty bytes, else whether the first byte is set. */
    public static boolean bytesToBoolean(byte[] bytes) {
        return bytes != null && bytes.length > 0 && bytes[0] != 0;
    }
}

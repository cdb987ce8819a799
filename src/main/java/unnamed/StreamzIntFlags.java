package unnamed;

/**
 * Holds a zero int constant whose static block also reads Flag2.EMPTY.
 */
final class StreamzIntFlags {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Flag2 initial = Flag2.EMPTY;
    }
}

package unnamed;

/** Narrowing of numbers to int. */
public final class IntCasts {
    private IntCasts() {
    }

    /** The value as an int, clamped to the range of int. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}

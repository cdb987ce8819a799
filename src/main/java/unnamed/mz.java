package unnamed;

/**
 * Clamping of numbers.
 */
public final class mz {
    private mz() {
    }

    /** value kept within min and max. */
    public static int b(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}

package unnamed;

/**
 * Clamping of numbers.
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    /** value kept within min and max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}

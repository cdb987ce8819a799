package unnamed;

/** Small arithmetic on ints. */
public final class IntUtils {
    private IntUtils() {}

    /** The greatest of the values; at least one is needed. */
    public static int max(int... values) {
        if (values.length == 0) {
            throw new IllegalArgumentException("max of no values");
        }
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            max = Math.max(max, values[i]);
        }
        return max;
    }
}

/*
 * Shifts a value down by two, so adjustIndex(5) returns 3 and adjustIndex(1) returns -1.
 */
package unnamed;

public final class IndexUtil {
    public static int adjustIndex(int value) {
        return value - 2;
    }
}

/*
 * Integer range with a fixed start and a movable end. length is end minus start, so 3 to 7 gives
 * 4.
 */
package unnamed;

public final class IntRange {
    public final int start;
    public int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int length() {
        return end - start;
    }
}

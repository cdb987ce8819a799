package unnamed;

/**
 * A value source whose helper carries the clock that CustomStreamsTransform (case 6) stamps
 * cached results with.
 */
public final class ClockedValueSource {
    public final SquaresDatabaseHelper helper;

    public ClockedValueSource(SquaresDatabaseHelper helper) {
        this.helper = helper;
    }
}

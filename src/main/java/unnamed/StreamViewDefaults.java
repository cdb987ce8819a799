/*
 * Holds the defaults that StreamViewManager copies into its fields when it is built. These cover
 * the cache duration, the new-data, load and move-to-position policy codes, the layout
 * orientation, and the view ids that the manager passes to findViewById. Every value is set once,
 * in the static initializer.
 */
package unnamed;

public final class StreamViewDefaults {
    static final DurationUnit cachePolicy = DurationUnit.ONE_HOUR;
    static final int initialNewDataPolicy;
    static final int refreshNewDataPolicy;
    static final int nullableStreamId;
    static final int orientation;
    static final int recyclerViewId;
    static final int refreshLayoutId;
    static final int forwardLoadPolicy;
    static final int reverseLoadPolicy;
    public static final int moveToPositionForward;
    public static final int moveToPositionReverse;

    static {
        initialNewDataPolicy = 1;
        refreshNewDataPolicy = 2;
        nullableStreamId = 2132020288;
        orientation = 1;
        recyclerViewId = 2131429341;
        refreshLayoutId = 2131429382;
        // StreamViewManager.scrollToPosition only turns a load flag on when the policy code is 1.
        // With these defaults, forward loads get the flag and reverse loads (code 3) do not.
        forwardLoadPolicy = 1;
        reverseLoadPolicy = 3;
        moveToPositionForward = 1;
        moveToPositionReverse = 2;
    }
}

/*
 * Shared static NumberedTagKey constant created with the value 5.
 */
package unnamed;

public final class PinnedTagKeyFive {
    public static final NumberedTagKey pinnedTagKey = new NumberedTagKey(5);
}

/*
 * Shared static NumberedTagKey constant created with the value 6.
 */
package unnamed;

public final class PinnedTagKeySix {
    public static final NumberedTagKey pinnedTagKey = new NumberedTagKey(6);
}

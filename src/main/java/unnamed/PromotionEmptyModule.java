/*
 * Marker type implementing Event, with no members of its own.
 */
package unnamed;

public final class PromotionEmptyModule implements Event {
}

package unnamed;

/**
 * The appearance of the views that a stream grid adds: while one is set, GridColumnHelper shows
 * each added view at once, opaque and reset.
 */
public final class AppearAnimation {
}

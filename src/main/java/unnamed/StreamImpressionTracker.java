package unnamed;

/**
 * The tracker of the impressions of a stream screen's cards, that the screen's component provides
 * (the collexions screen asks for it and keeps nothing of it; no file calls a member of it).
 */
public final class StreamImpressionTracker {
}

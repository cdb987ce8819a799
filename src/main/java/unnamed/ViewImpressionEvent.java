package unnamed;

/** Sent to a view whose visual elements were shown, so that their impressions are logged. */
public final class ViewImpressionEvent implements Event {
}

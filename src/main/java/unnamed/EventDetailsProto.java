package unnamed;

/**
 * The details of the event that a {@link Span2} records; no part of the app fills them yet.
 */
public final class EventDetailsProto {
}

package unnamed;

/**
 * What an {@link EventHandler} did with an event: handled it, let it go on to the handlers above,
 * or handled it and sent another event on in its place.
 */
public final class EventResult {
  /** The event was handled; no handler above sees it. */
  public static final EventResult HANDLED = new EventResult(true, null);

  /** The event was not handled here; it goes on to the handlers above. */
  public static final EventResult CONTINUE = new EventResult(false, null);

  /** Whether the event stops here. */
  public final boolean consumed;

  /** The event that goes on to the handlers above in place of the handled one, or null. */
  public final Event event;

  private EventResult(boolean consumed, Event event) {
    this.consumed = consumed;
    this.event = event;
  }

  /** The event was handled here, and {@code event} goes on to the handlers above in its place. */
  public static EventResult of(Event event) {
    if (event == null) {
      throw new NullPointerException("event");
    }
    return new EventResult(true, event);
  }
}

package unnamed;

/**
 * Handles the events that a stream's cards post to its list; kind picks the action. Kind 16 loads
 * the stream anew from the server (StreamCardEvent), kind 17 reads the current page again
 * (StreamPageEvent).
 */
public final class StreamEventHandler implements EventHandler {
  private final StreamViewManager manager;
  private final int kind;

  public StreamEventHandler(StreamViewManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public EventResult handle(Event event) {
    switch (kind) {
      case 16:
        manager.resetStream();
        return EventResult.HANDLED;
      case 17:
        manager.refreshCurrentPage();
        return EventResult.HANDLED;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}

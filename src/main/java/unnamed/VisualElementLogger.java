package unnamed;

import android.view.View;

/** Event handler that logs a user interaction with a view. */
final class VisualElementLogger implements EventHandler {
  private final View view;
  private final InviteResult logger;
  private final int elementType;

  private VisualElementLogger(View view, InviteResult logger, int elementType) {
    this.view = view;
    this.logger = logger;
    this.elementType = elementType;
  }

  static VisualElementLogger create(View view, InviteResult logger, int elementType) {
    return new VisualElementLogger(view, logger, elementType);
  }

  @Override
  public EventResult handle(Event event) {
    logger.logInteraction(elementType, this.view);
    // Only logs: the event goes on to the handlers above, which act on it.
    return EventResult.CONTINUE;
  }
}

package unnamed;

import android.view.View;

/**
 * Makes click listeners that send an event up the view tree from the view that was clicked, and
 * log the tap on it.
 */
public final class ClickHandlerFactory {
  private final InviteResult interactionLogger;

  public ClickHandlerFactory(InviteResult interactionLogger) {
    this.interactionLogger = interactionLogger;
  }

  public View.OnClickListener create(Event event) {
    return view -> {
      Events.send(event, view);
      interactionLogger.logInteraction(4, view);
    };
  }
}

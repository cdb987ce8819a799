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

  /** As {@link #create(Event)}, and runs after once the event is sent. */
  public View.OnClickListener create(Event event, Runnable after) {
    View.OnClickListener sender = create(event);
    return view -> {
      sender.onClick(view);
      after.run();
    };
  }

  /** The given listener, which also logs the tap on the clicked view once it has run. */
  public View.OnClickListener wrap(View.OnClickListener listener) {
    return view -> {
      listener.onClick(view);
      interactionLogger.logInteraction(4, view);
    };
  }
}

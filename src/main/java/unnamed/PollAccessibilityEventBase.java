/*
 * Abstract event type for a poll accessibility action; create() builds one by returning the
 * concrete PollAccessibilityEvent.
 */
package unnamed;

import android.view.View;

public abstract class PollAccessibilityEventBase
  implements Event
{
  public static PollAccessibilityEventBase create(MutatePollDataEventBase mutatePollDataEvent, View createPollCardView)
  {
    return new PollAccessibilityEvent(mutatePollDataEvent, createPollCardView);
  }

  public abstract View getPollCardView();

  public abstract MutatePollDataEventBase getMutatePollDataEvent();
}

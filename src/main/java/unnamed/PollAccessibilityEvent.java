/*
 * Value object pairing a vote-change event with the poll card view it concerns;
 * PollSuggestionProvider attaches it to each accessibility menu action. The view may be null, and
 * equals and hashCode handle that case explicitly.
 */
package unnamed;

import android.view.View;

final class PollAccessibilityEvent extends PollAccessibilityEventBase
{
  private final MutatePollDataEventBase mutatePollDataEvent;
  private final View pollCardView;

  public PollAccessibilityEvent(MutatePollDataEventBase mutatePollDataEvent, View pollCardView)
  {
    this.mutatePollDataEvent = mutatePollDataEvent;
    this.pollCardView = pollCardView;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((o instanceof PollAccessibilityEventBase)) {
      PollAccessibilityEventBase that = (PollAccessibilityEventBase)o;
      // A null card view equals only another null card view; otherwise the views are compared with
      // equals.
      return (mutatePollDataEvent.equals(that.getMutatePollDataEvent())) && (this.pollCardView == null ? 
        that.getPollCardView() == 
        null : this.pollCardView.equals(that.getPollCardView()));
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= mutatePollDataEvent.hashCode();
    h *= 1000003;
    // A null view contributes 0 to the hash, in line with the null rule in equals.
    h ^= (this.pollCardView == null ? 0 : this.pollCardView.hashCode());
    return h;
  }

  @Override
  public final String toString() {
    String str1 =mutatePollDataEvent.toString();String str2 = String.valueOf(pollCardView);return 
      "PollAccessibilityEvent{mutatePollDataEvent=" + 
      str1 + ", " + 
      "pollCardView=" + 
      str2 + 
      "}";
  }

  @Override
  public final View getPollCardView() {
    return pollCardView;
  }

  @Override
  public final MutatePollDataEventBase getMutatePollDataEvent() {
    return mutatePollDataEvent;
  }
}

/*
 * Records in the presenter's accessibilityEventSent flag whether a child asked to send an event.
 * An event sent by the host clears the flag first. A child request sets the flag and is let
 * through by returning true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class SocialPostAccessibilityDelegate extends View.AccessibilityDelegate
{
  final SocialPostCardPresenter2 presenter;

  public SocialPostAccessibilityDelegate(SocialPostCardPresenter2 presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public final void sendAccessibilityEvent(View view, int type)
  {
    presenter.accessibilityEventSent = false;
    super.sendAccessibilityEvent(view, type);
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event)
  {
    presenter.accessibilityEventSent = true;
    return true;
  }
}

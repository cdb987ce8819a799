package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/** Tells the accessibility services that a view's content (its description) has changed. */
public final class Accessibility {
  private Accessibility() {
  }

  public static void refresh(View view) {
    AccessibilityManager manager = (AccessibilityManager) view.getContext()
        .getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
    if (manager != null && manager.isEnabled()) {
      view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
  }
}

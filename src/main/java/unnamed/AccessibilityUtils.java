package unnamed;

import android.view.View;

/**
 * Accessibility and window settings of views, handed on to the framework's own view calls.
 */
public final class AccessibilityUtils {
  private AccessibilityUtils() {}

  /** Has the view drawn again on the next animation frame (an edge effect that goes on). */
  public static void sendUpdate(View view) {
    view.postInvalidateOnAnimation();
  }

  public static void setImportantForAccessibility(View view, int mode) {
    view.setImportantForAccessibility(mode);
  }

  public static void setImportance(View view, int mode) {
    view.setImportantForAccessibility(mode);
  }

  public static void setAccessibilityLiveRegion(View view, int mode) {
    view.setAccessibilityLiveRegion(mode);
  }

  public static void setLiveRegion(View view, int mode) {
    view.setAccessibilityLiveRegion(mode);
  }

  public static boolean fitsSystemWindows(View view) {
    return view.getFitsSystemWindows();
  }

  @SuppressWarnings("deprecation")
  public static int systemUiVisibility(View view) {
    return view.getWindowSystemUiVisibility();
  }
}

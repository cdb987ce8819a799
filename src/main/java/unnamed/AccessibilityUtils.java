package unnamed;

import android.view.View;

/**
 * Accessibility and window settings of views, handed on to the framework's own view calls.
 */
public final class AccessibilityUtils {
  private AccessibilityUtils() {}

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

package unnamed;

import android.view.View;

/** Checks of a view's state. */
public final class ViewChecks {
  private ViewChecks() {}

  /** Whether the view is attached to a window. */
  public static boolean isAttachedToWindow(View view) {
    return view.isAttachedToWindow();
  }
}

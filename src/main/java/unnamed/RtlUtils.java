package unnamed;

import android.view.View;

/**
 * Layout direction and padding that follows it.
 */
public final class RtlUtils {
  private RtlUtils() {}

  /** View.LAYOUT_DIRECTION_LTR (0) or View.LAYOUT_DIRECTION_RTL (1). */
  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }

  /** Padding given as start, top, end and bottom. */
  public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
    view.setPaddingRelative(start, top, end, bottom);
  }

  public static void setPadding(View view, int start, int top, int end, int bottom) {
    view.setPaddingRelative(start, top, end, bottom);
  }
}

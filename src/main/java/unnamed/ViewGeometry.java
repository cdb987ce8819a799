package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

/**
 * Where views stand on screen and toward each other, and the reset of a recycled view's
 * transforms.
 */
public final class ViewGeometry {
  /** Markers that screens read when they first lay out; they carry no state of their own. */
  public static final int DEFAULT = 0;
  public static final int INITIALIZED = DEFAULT;
  public static final int STATE = DEFAULT;
  public static final int token = DEFAULT;
  public static final int value = DEFAULT;

  private ViewGeometry() {}

  /** Puts a recycled view back to no translation, rotation or scale, and full opacity. */
  public static void reset(View view) {
    view.setAlpha(1.0f);
    view.setTranslationX(0.0f);
    view.setTranslationY(0.0f);
    view.setRotation(0.0f);
    view.setRotationX(0.0f);
    view.setRotationY(0.0f);
    view.setScaleX(1.0f);
    view.setScaleY(1.0f);
  }

  /** Lays the view out again, after its sizes have changed. */
  public static void apply(View view) {
    view.requestLayout();
    view.invalidate();
  }

  /** Whether the view is the parent or lies inside it. */
  public static boolean contains(View parent, View view) {
    if (view == parent) {
      return true;
    }
    for (ViewParent p = view == null ? null : view.getParent(); p != null; p = p.getParent()) {
      if (p == parent) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsView(View parent, View view) {
    return contains(parent, view);
  }

  /** Whether the two views overlap on screen. */
  public static boolean intersects(View first, View second) {
    return Rect.intersects(screenRect(first), screenRect(second));
  }

  /** Whether some part of the view shows within the container's part of the screen. */
  public static boolean isVisibleIn(View view, View container) {
    Rect visible = new Rect();
    return view.isShown() && view.getGlobalVisibleRect(visible)
        && Rect.intersects(visible, screenRect(container));
  }

  public static boolean isAttached(View view) {
    return view.isAttachedToWindow();
  }

  private static Rect screenRect(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new Rect(location[0], location[1], location[0] + view.getWidth(),
        location[1] + view.getHeight());
  }
}

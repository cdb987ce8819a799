package unnamed;

import android.view.View;

/**
 * Tags views with the visual elements that they show, and finds the element of a view; the tags
 * are kept by {@link ViewUtils2}.
 */
public final class VisualElements {
  private VisualElements() {}

  public static void tag(View view, ActionSpec element) {
    ViewUtils2.setVisualElement(view, element);
  }

  public static void attach(View view, ActionSpec element) {
    ViewUtils2.setVisualElement(view, element);
  }

  /** The view's element, or null when it has none. */
  public static ActionSpec find(View view) {
    return ViewUtils2.getVisualElement(view);
  }
}

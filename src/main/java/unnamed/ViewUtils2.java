package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The visual elements that views are tagged with, for logging what the user sees and touches, and
 * a few small view helpers beside them.
 */
public final class ViewUtils2 {
  /** The element of each tagged view; a view that goes away takes its entry with it. */
  private static final Map<View, ActionSpec> elements = new WeakHashMap<>();

  private ViewUtils2() {}

  /** Tags the view with the visual element, in place of any that it had. */
  public static void setVisualElement(View view, ActionSpec element) {
    synchronized (elements) {
      elements.put(view, element);
    }
  }

  public static void setActionSpec(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void setElement(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void setVisualElementTag(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void attachAction(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void attachSpec(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void attachTag(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void attachVisualElement(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bind(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bindAction(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bindActionSpec(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bindClick(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bindClickAction(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void bindVisualElement(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void setupClick(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void tagView(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  public static void k(View view, ActionSpec element) {
    setVisualElement(view, element);
  }

  /**
   * The view's visual element: the one it was tagged with, else the one it shows itself, else
   * null.
   */
  public static ActionSpec getVisualElement(View view) {
    ActionSpec element;
    synchronized (elements) {
      element = elements.get(view);
    }
    if (element == null && view instanceof ThemeProvider) {
      element = ((ThemeProvider) view).getVisualElement();
    }
    return element;
  }

  public static boolean hasVisualElement(View view) {
    return getVisualElement(view) != null;
  }

  public static boolean j(View view) {
    return hasVisualElement(view);
  }

  /** Takes the view's visual element away. */
  public static void clear(View view) {
    synchronized (elements) {
      elements.remove(view);
    }
  }

  public static void clearAction(View view) {
    clear(view);
  }

  public static void clearActionSpec(View view) {
    clear(view);
  }

  public static void clearBinding(View view) {
    clear(view);
  }

  public static void clearClickState(View view) {
    clear(view);
  }

  public static void clearElement(View view) {
    clear(view);
  }

  public static void unbind(View view) {
    clear(view);
  }

  public static void unbindClick(View view) {
    clear(view);
  }

  /** Stops the view's running animations where they stand. */
  public static void cancelAnimation(View view) {
    view.animate().cancel();
    view.clearAnimation();
  }

  public static boolean isAttached(View view) {
    return view.isAttachedToWindow();
  }

  public static boolean isChecked(CompoundButton button) {
    return button.isChecked();
  }

  /** The view that holds the activity's content. */
  public static View getContentView(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  /** PackageManager's comparison of two packages' signatures; 0 when they match. */
  public static int compareSignatures(PackageManager packageManager, String first, String second) {
    return packageManager.checkSignatures(first, second);
  }
}

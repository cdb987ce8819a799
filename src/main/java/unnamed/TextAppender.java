package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.text.TextUtils;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Builds the text that is spoken for a view, each non-empty part after a comma, and tells whether
 * a spoken-feedback service is on.
 */
public final class TextAppender {
  private static final String SEPARATOR = ", ";

  private TextAppender() {}

  /**
   * Whether a person's circle membership may be edited (the person added to circles): the
   * profile settings give no block reason (AppUtils.isContained tells which one).
   */
  public static boolean allowsEdit(ProfileSettings settings) {
    SettingsState state = settings.reportSettings;
    if (state == null) {
      state = SettingsState.DEFAULT_INSTANCE;
    }
    return state.name == null || state.name.isEmpty();
  }

  /** Whether the profile is a page (which is followed) rather than a person (who is put in circles). */
  public static boolean isPlusPage(ProfileSettings settings) {
    return settings.plusPage;
  }

  /**
   * Whether a people row offers its add button: a domain account that restricts by default may
   * add only people of its own visibility group.
   */
  public static boolean canAdd(AccountDataReader accountData, boolean inSameVisibilityGroup) {
    return inSameVisibilityGroup
        || !(accountData.getBoolean2("is_dasher_account")
            && accountData.getBoolean2("is_default_restricted"));
  }

  /** The height of the app bar in the context's theme (its action bar size); 0 if none is set. */
  public static int getAppBarHeight(Context context) {
    android.content.res.TypedArray attributes =
        context.obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
    try {
      return attributes.getDimensionPixelSize(0, 0);
    } finally {
      attributes.recycle();
    }
  }

  /** Appends each non-empty part, with a separator before it when the builder already holds text. */
  public static StringBuilder append(StringBuilder builder, CharSequence... parts) {
    for (CharSequence part : parts) {
      if (!TextUtils.isEmpty(part)) {
        if (builder.length() > 0) {
          builder.append(SEPARATOR);
        }
        builder.append(part);
      }
    }
    return builder;
  }

  public static StringBuilder appendPart(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder appendParts(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder appendSeparated(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder appendAll(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder appendJoined(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder appendText(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder join(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  public static StringBuilder i(StringBuilder builder, CharSequence... parts) {
    return append(builder, parts);
  }

  /** Whether a spoken-feedback service (touch exploration) is on. */
  /** Shows the screen's title and the up arrow in the action bar. */
  public static void apply(ActionBarBase actionBar) {
    actionBar.setDisplayShowTitle(true);
    actionBar.setHomeAsUp(true);
  }

  public static boolean isAccessibilityEnabled(Context context) {
    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
  }

  public static boolean isEnabled(Context context) {
    return isAccessibilityEnabled(context);
  }

  public static boolean j(Context context) {
    return isAccessibilityEnabled(context);
  }

  public static boolean isSupported(Context context) {
    return isAccessibilityEnabled(context);
  }

  public static boolean useCompactFormat(Context context) {
    return isAccessibilityEnabled(context);
  }

  /** The plain light grey shown in a media tile while its media loads or when it fails. */
  public static Drawable mediaPlaceholder(Resources resources) {
    return new ColorDrawable(0xFFE0E0E0);
  }

  /** Whether the context lays out right to left. */
  public static boolean isRtl(Context context) {
    return context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL;
  }

  /** The drawer layout that holds view, looking up its parents; null when none does. */
  public static DrawerLayout findDrawerLayout(View view) {
    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof DrawerLayout) {
        return (DrawerLayout) parent;
      }
    }
    return null;
  }

  /**
   * The drawer layout of a screen's view: the view itself, or the first one among its children,
   * depth first; null when it holds none.
   */
  public static DrawerLayout findDrawer(View view) {
    if (view instanceof DrawerLayout) {
      return (DrawerLayout) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        DrawerLayout drawer = findDrawer(group.getChildAt(i));
        if (drawer != null) {
          return drawer;
        }
      }
    }
    return null;
  }

  /** The error detail of a failed request that came back without one. */
  public static ErrorDetail defaultErrorDetail() {
    return ErrorDetail.DEFAULT_INSTANCE;
  }

  /**
   * Records a tap on an embedded item before it is opened (CollexionEmbedPeer). There is no
   * analytics server to send it to, so, as InteractionLogger does, it goes to the device log.
   */
  public static void notifyClick(Context context) {
    Logger2.forName("EmbedClicks").atInfo().log("embed tapped in %s", context.getClass().getSimpleName());
  }
}

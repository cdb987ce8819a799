package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

/**
 * The app's alert dialog: the framework's, themed with the given dialog theme, or with the
 * alert-dialog theme of the context's theme when none is given.
 */
public class AlertDialog2 extends AlertDialog {
  public AlertDialog2(Context context, int themeResId) {
    super(context, resolveDialogTheme(context, themeResId));
  }

  /** A theme resource stays; 0 or an attribute gives the alert-dialog theme of the context. */
  public static int resolveDialogTheme(Context context, int themeResId) {
    if (((themeResId >>> 24) & 0xff) >= 1) {
      return themeResId;
    }
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
    return value.resourceId;
  }
}

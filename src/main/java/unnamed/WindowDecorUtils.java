/*
 * Static wrapper that passes the decor-fits-system-windows flag through to the given window.
 */
package unnamed;

import android.view.Window;

/** Static helper for {@link Window#setDecorFitsSystemWindows}. */
public final class WindowDecorUtils {

  public static void setDecorFitsSystemWindows(Window w, boolean decorFitsSystemWindows) {
    w.setDecorFitsSystemWindows(decorFitsSystemWindows);
  }
}

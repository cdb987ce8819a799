package unnamed;

import android.widget.PopupWindow;

/**
 * A panel that opens over a toolbar, in a popup: a touch released on the view it belongs to
 * collapses and hides it, and then brings the popup up to date (MultiTouchListener's default
 * kind).
 */
public class ToolbarPanel {
  public final PopupWindow popup;
  /** Whether the panel shows in full rather than collapsed. */
  public boolean expanded;

  public ToolbarPanel(PopupWindow popup) {
    this.popup = popup;
  }

  public boolean isShowing() {
    return popup.isShowing();
  }

  public void onHide() {
    popup.dismiss();
  }

  public void onRefresh() {
    popup.update();
  }
}

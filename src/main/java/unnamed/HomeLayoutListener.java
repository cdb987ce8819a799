package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Listens to the layout passes of a launch screen's window; kind picks what a pass does. Kind 0,
 * the home screen's, takes no action of its own: the screen forwards to where the accounts send
 * it.
 */
public final class HomeLayoutListener implements View.OnLayoutChangeListener {
  private final Activity activity;
  private final int kind;

  public HomeLayoutListener(Activity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (kind != 0) {
      throw new IllegalStateException("Unknown kind " + kind + " for " + activity);
    }
  }
}

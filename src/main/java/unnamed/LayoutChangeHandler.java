package unnamed;

import android.view.View;

/**
 * Listens to the layout passes of a stream screen's views; kind picks what a pass does. Kind 4:
 * once the refresh layout is laid out, it shows the spinner of a refresh that started before.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
  private final StreamViewManager manager;
  private final int kind;

  public LayoutChangeHandler(StreamViewManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (kind != 4) {
      throw new IllegalStateException("Unknown kind " + kind);
    }
    if (manager.refreshing) {
      manager.setRefreshing(true);
    }
  }
}

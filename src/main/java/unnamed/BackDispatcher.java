package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each fragment's dispatcher of its visibility to the parts that registered with it: the fragment
 * counts as shown while it is resumed.
 */
public final class BackDispatcher implements Attachable {
  private final List<ComponentLifecycle> listeners = new ArrayList<>();
  private boolean visible;

  public BackDispatcher(ComponentRegistrar3 lifecycle) {
    lifecycle.register(this);
  }

  public void register(ComponentLifecycle listener) {
    listeners.add(listener);
    if (visible) {
      listener.onVisibilityChanged(true);
    }
  }

  @Override
  public void onResume() {
    dispatch(true);
  }

  @Override
  public void onPause() {
    dispatch(false);
  }

  private void dispatch(boolean visible) {
    this.visible = visible;
    for (ComponentLifecycle listener : new ArrayList<>(listeners)) {
      listener.onVisibilityChanged(visible);
    }
  }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the back key to its callbacks, the latest added first, until one takes it
 * (HostActivity asks it before its own back handling).
 */
public final class OnBackPressedDispatcher {
  private final List<BackPressCallback> callbacks = new ArrayList<>();

  public void addCallback(BackPressCallback callback) {
    callbacks.add(callback);
  }

  public void removeCallback(BackPressCallback callback) {
    callbacks.remove(callback);
  }

  /** True when a callback took the press. */
  public boolean onBackPressed() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).onBackPressed()) {
        return true;
      }
    }
    return false;
  }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-press handlers of one activity: a press goes to the newest handler first, and on to
 * older ones until one takes it; when none does, the activity handles it as it would without.
 */
public final class BackPressDispatcher {
  private final List<BackHandler> handlers = new ArrayList<>();

  public void addOnBackPressedCallback(BackHandler handler) {
    handlers.add(handler);
  }

  /** True when a handler took the press. */
  public boolean dispatch() {
    for (int i = handlers.size() - 1; i >= 0; i--) {
      if (handlers.get(i).handleAction()) {
        return true;
      }
    }
    return false;
  }
}

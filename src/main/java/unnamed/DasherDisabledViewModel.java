package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the domain-disabled (dasher) bridge, as its fragment finds it in the account's
 * registry: once the domain-disabled screen returns, refresh() has the parts that show the
 * account's status load it again.
 */
public final class DasherDisabledViewModel {
  private final List<Runnable> reloadListeners = new ArrayList<>();

  /** listener runs on each refresh, until removed. */
  public void addReloadListener(Runnable listener) {
    reloadListeners.add(listener);
  }

  public void removeReloadListener(Runnable listener) {
    reloadListeners.remove(listener);
  }

  public void refresh() {
    for (Runnable listener : new ArrayList<>(reloadListeners)) {
      listener.run();
    }
  }
}

package unnamed;

import android.os.Bundle;

/**
 * The state that an activity's parts saved under their keys, restored when the activity is made
 * again; each part takes its own once.
 */
public final class SavedStateRegistry {
  private Bundle restoredState;

  /** Keeps the parts' states from the bundle that savedState(...) filled; none when it is null. */
  final void restore(Bundle savedState) {
    restoredState = savedState == null ? null : savedState.getBundle(HostActivity.SAVED_STATE_KEY);
  }

  /** The state saved under key, or null; a second call for the same key returns null. */
  public final Bundle consumeRestoredState(String key) {
    if (restoredState == null) {
      return null;
    }
    Bundle state = restoredState.getBundle(key);
    restoredState.remove(key);
    if (restoredState.isEmpty()) {
      restoredState = null;
    }
    return state;
  }
}

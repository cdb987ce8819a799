package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity base that tells its context listeners when its context is there (as it is
 * created, once its saved state is back and before anything else), and keeps a saved-state
 * registry and the result registry, whose state it saves and hands back through that registry.
 */
public class HostActivity extends Activity {
  static final String SAVED_STATE_KEY = "unnamed.HostActivity.savedState";
  private static final String RESULT_STATE_KEY = "android:support:activity-result";

  private final List<ContextAvailableListener> contextListeners = new ArrayList<>();
  private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
  public final ResultRegistry resultRegistry = new ResultRegistry();
  private boolean contextAvailable;

  /** listener is told at once when the context is there already, else as the activity is created. */
  public final void addOnContextAvailableListener(ContextAvailableListener listener) {
    if (contextAvailable) {
      listener.onContextAvailable();
    } else {
      contextListeners.add(listener);
    }
  }

  public final SavedStateRegistry getSavedStateRegistry() {
    return savedStateRegistry;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    savedStateRegistry.restore(savedInstanceState);
    contextAvailable = true;
    for (ContextAvailableListener listener : new ArrayList<>(contextListeners)) {
      listener.onContextAvailable();
    }
    contextListeners.clear();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundle states = new Bundle();
    states.putBundle(RESULT_STATE_KEY, resultRegistry.saveState());
    outState.putBundle(SAVED_STATE_KEY, states);
  }
}

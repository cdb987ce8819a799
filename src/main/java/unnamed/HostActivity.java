package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity base that tells its context listeners when its context is there (as it is
 * created, once its saved state is back and before anything else), and keeps a saved-state
 * registry and the result registry, whose state it saves and hands back through that registry.
 * It has a lifecycle that its observers follow, and offers the back key to its back-press
 * dispatcher first.
 */
public class HostActivity extends Activity implements Lifecycled {
  static final String SAVED_STATE_KEY = "unnamed.HostActivity.savedState";
  private static final String RESULT_STATE_KEY = "android:support:activity-result";

  private final List<ContextAvailableListener> contextListeners = new ArrayList<>();
  private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
  public final ResultRegistry resultRegistry = new ResultRegistry();
  private boolean contextAvailable;
  private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
  private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

  @Override
  public LifecycleTracer getLifecycle() {
    return lifecycleRegistry;
  }

  public final ResultRegistry getActivityResultRegistry() {
    return resultRegistry;
  }

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  /** Makes the view models that are asked for, each by its no-argument constructor. */
  public final ViewModelFactory getViewModelFactory() {
    return modelClass -> {
      try {
        return modelClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
      }
    };
  }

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
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (!onBackPressedDispatcher.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundle states = new Bundle();
    states.putBundle(RESULT_STATE_KEY, resultRegistry.saveState());
    outState.putBundle(SAVED_STATE_KEY, states);
  }
}

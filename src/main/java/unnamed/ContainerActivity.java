package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity that the app's injected screens build on: it hosts support fragments, tells its
 * context listeners when its context is there (as it is created, before the fragments are), makes
 * view models, and takes a toolbar as its action bar.
 */
public class ContainerActivity extends FragmentActivity {
  private final List<ContextAvailableListener> contextListeners = new ArrayList<>();
  /** Takes back presses before the activity does. */
  public final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
  private boolean contextAvailable;

  /** listener is told at once when the context is there already, else as the activity is created. */
  public final void addOnContextAvailableListener(ContextAvailableListener listener) {
    if (contextAvailable) {
      listener.onContextAvailable();
    } else {
      contextListeners.add(listener);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    contextAvailable = true;
    for (ContextAvailableListener listener : new ArrayList<>(contextListeners)) {
      listener.onContextAvailable();
    }
    contextListeners.clear();
    super.onCreate(savedInstanceState);
  }

  /** Makes the view models that this activity asks for, each by its no-argument constructor. */
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return modelClass -> {
      try {
        return modelClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
      }
    };
  }

  @Override
  public void onBackPressed() {
    if (!backPressDispatcher.dispatch()) {
      super.onBackPressed();
    }
  }

  /** Up, from the action bar's home button, goes through onSupportNavigateUp. */
  @Override
  public boolean onNavigateUp() {
    return onSupportNavigateUp();
  }

  /** Goes up to the parent screen that the manifest names; false when it names none. */
  public boolean onSupportNavigateUp() {
    return super.onNavigateUp();
  }

  /** toolbar becomes this activity's action bar. */
  public void setToolbar(Toolbar toolbar) {
    setActionBar(toolbar);
  }
}

package unnamed;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

/**
 * The activity that the app's injected screens build on: it hosts support fragments, makes view
 * models, and takes a toolbar as its action bar (a HostActivityRef, that their parts cast it to).
 */
public class ContainerActivity extends HostActivityRef {
  /** The manager of this activity's fragments, as getSupportFragmentManager gives it. */
  public final FragmentManager fragmentManager = getSupportFragmentManager();
  /** Takes back presses before the activity does. */
  public final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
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

  /** As setToolbar, under the name that some screens call it by. */
  public void setActionBarToolbar(Toolbar toolbar) {
    setToolbar(toolbar);
  }

  /** As setToolbar, under its short name. */
  public void k(Toolbar toolbar) {
    setToolbar(toolbar);
  }

  /** As setToolbar, under the support library's name. */
  public void setSupportActionBar(Toolbar toolbar) {
    setToolbar(toolbar);
  }

  /** The action bar, under the support library's name. */
  public ActionBar getSupportActionBar() {
    return getActionBar();
  }

  /** Shows and hides this screen's action bar and system bars together. */
  public ChromeController getChromeController() {
    return new ChromeController(this);
  }
}

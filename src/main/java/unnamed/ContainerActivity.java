package unnamed;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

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

  /**
   * The menu of the screen's component (a MenuNavigatorOwner's), which the screen's presenters and
   * parts add to; null for a screen that has none.
   */
  private MenuNavigator componentMenu() {
    Object component = this instanceof ComponentHolder ? ((ComponentHolder) this).generatedComponent() : null;
    return component instanceof MenuNavigatorOwner ? ((MenuNavigatorOwner) component).getMenuNavigator() : null;
  }

  /** The activity's menu, then the menu that the screen's component builds. */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean show = super.onCreateOptionsMenu(menu);
    MenuNavigator navigator = componentMenu();
    return navigator != null ? navigator.onCreateOptionsMenu(menu) || show : show;
  }

  /** A selected item goes to the screen's component menu first, then to the activity. */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    MenuNavigator navigator = componentMenu();
    return (navigator != null && navigator.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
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

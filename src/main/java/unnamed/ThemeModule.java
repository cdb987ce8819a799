package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The action bar and options menu of an activity: it inflates its menu resource, lets its
 * callbacks add items and set up the bar, and hands a selected item to the actions added for it,
 * then to the callbacks. The activity finds it in its registry and hands its menu calls on to it;
 * as the activity's ActionBarController it takes the panels of the fragments shown (FragmentHelper),
 * which join the callbacks while they are attached.
 */
public final class ThemeModule implements ActionBarController {
  private final Activity activity;
  private final int menuRes;
  private ActionBarCallbacks callbacks;
  private final List<ActionBarCallbacks> panels = new ArrayList<>();
  private ActionBarBase actionBar;
  private MenuWrapper menu;

  /** A ThemeModule with no menu of its own. */
  public ThemeModule(Activity activity, ComponentRegistrar3 lifecycle) {
    this(activity, lifecycle, 0);
  }

  /** menuRes is the menu resource to inflate, or 0 for none. */
  public ThemeModule(Activity activity, ComponentRegistrar3 lifecycle, int menuRes) {
    this.activity = activity;
    this.menuRes = menuRes;
  }

  /** Binds this as the activity's ThemeModule and its ActionBarController. */
  public ThemeModule attachTo(ComponentRegistry registry) {
    registry.bind(ThemeModule.class, this);
    registry.bind(ActionBarController.class, this);
    return this;
  }

  @Override
  public void attachPanel(ActionBarCallbacks panel) {
    if (!panels.contains(panel)) {
      panels.add(panel);
      activity.invalidateOptionsMenu();
    }
  }

  @Override
  public void detachPanel(ActionBarCallbacks panel) {
    if (panels.remove(panel)) {
      activity.invalidateOptionsMenu();
    }
  }

  @Override
  public void hideActionBar() {
    getActionBar().hide();
  }

  @Override
  public void setTitle(int titleId) {
    getActionBar().setTitleRes(titleId);
  }

  /** The activity's callbacks, then the panels attached. */
  private List<ActionBarCallbacks> parts() {
    List<ActionBarCallbacks> parts = new ArrayList<>();
    if (callbacks != null) {
      parts.add(callbacks);
    }
    parts.addAll(panels);
    return parts;
  }

  public void setCallbacks(ActionBarCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public ActionBarBase getActionBar() {
    if (actionBar == null) {
      actionBar = new FrameworkActionBar(activity);
    }
    return actionBar;
  }

  public boolean onCreateOptionsMenu(Menu options) {
    if (menuRes != 0) {
      activity.getMenuInflater().inflate(menuRes, options);
    }
    menu = new MenuWrapper(this, options);
    for (ActionBarCallbacks part : parts()) {
      part.onMenuCreated(getActionBar());
      part.onCreateOptionsMenu(menu);
    }
    return true;
  }

  public boolean onPrepareOptionsMenu(Menu options) {
    for (ActionBarCallbacks part : parts()) {
      part.onMenuPrepared(getActionBar());
    }
    return true;
  }

  /** The actions added for the item first, then the callbacks; true once one took it. */
  public boolean onOptionsItemSelected(MenuItem item) {
    List<ActivityAction> actions =
        menu == null ? null : (List<ActivityAction>) menu.listeners.get(item.getItemId());
    if (actions != null) {
      for (ActivityAction action : actions) {
        if (action.run(activity)) {
          return true;
        }
      }
    }
    for (ActionBarCallbacks part : parts()) {
      if (part.onOptionsItemSelected(item)) {
        return true;
      }
    }
    return false;
  }
}

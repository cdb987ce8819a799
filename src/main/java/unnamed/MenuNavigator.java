package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The options menu of an activity, built from the menu resources that its presenters add and the
 * items that the registered parts add; a selected item goes to the parts in the order that they
 * registered, until one takes it. The activity hands its menu calls on to this.
 */
public final class MenuNavigator implements ActionBarController {
    private final Activity activity;
    private final List<Integer> menuResources = new ArrayList<>();
    private final List<ActionBarCallbacks> callbacks = new ArrayList<>();
    private MenuWrapper wrapper;
    private ActionBarBase actionBar;

    public MenuNavigator(Activity activity) {
        this.activity = activity;
    }

    /** The activity's action bar, as the parts see it. */
    private ActionBarBase actionBar() {
        if (actionBar == null) {
            actionBar = new FrameworkActionBar(activity);
        }
        return actionBar;
    }

    /** Adds a menu resource that is inflated each time the menu is built. */
    public void addMenu(int menuRes) {
        if (!menuResources.contains(menuRes)) {
            menuResources.add(menuRes);
            invalidate();
        }
    }

    public void register(ActionBarCallbacks callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
            invalidate();
        }
    }

    public void unregister(ActionBarCallbacks callback) {
        if (callbacks.remove(callback)) {
            invalidate();
        }
    }

    /** A panel's items join the menu while it is attached (ActionBarController: register). */
    @Override
    public void attachPanel(ActionBarCallbacks panel) {
        register(panel);
    }

    @Override
    public void detachPanel(ActionBarCallbacks panel) {
        unregister(panel);
    }

    @Override
    public void hideActionBar() {
        if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
    }

    @Override
    public void setTitle(int titleId) {
        activity.setTitle(titleId);
    }

    /** Has the activity build its menu again. */
    public void invalidate() {
        activity.invalidateOptionsMenu();
    }

    /** Builds the menu: the resources first, then each part's items. */
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int menuRes : menuResources) {
            activity.getMenuInflater().inflate(menuRes, menu);
        }
        wrapper = new MenuWrapper(null, menu);
        for (ActionBarCallbacks callback : new ArrayList<>(callbacks)) {
            // As the theme's menu does: the part is told of the bar first, then adds its items.
            callback.onMenuCreated(actionBar());
            callback.onCreateOptionsMenu(wrapper);
        }
        return menu.size() > 0;
    }

    /** The actions added for the item first, then the parts; true once one took it. */
    public boolean onOptionsItemSelected(MenuItem item) {
        List<ActivityAction> actions =
                wrapper == null ? null : (List<ActivityAction>) wrapper.listeners.get(item.getItemId());
        if (actions != null) {
            for (ActivityAction action : actions) {
                if (action.run(activity)) {
                    return true;
                }
            }
        }
        for (ActionBarCallbacks callback : new ArrayList<>(callbacks)) {
            if (callback.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}

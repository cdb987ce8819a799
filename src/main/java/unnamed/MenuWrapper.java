/*
 * Wraps a Menu together with its ThemeModule host. It adds items in group 0, finds and shows
 * items, sets the action bar title through the host, and stores ActivityAction listeners per item
 * id.
 */
package unnamed;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper over {@link Menu} that keeps listeners per menu item id.
 */
public final class MenuWrapper {
    public final Menu menu;
    public final ThemeModule host;
    /**
     * Keyed by menu item id. Each value is a List of ActivityAction, created on the first add.
     */
    public final SparseArray listeners;

    public MenuWrapper(ThemeModule host, Menu menu) {
        this.host = host;
        this.listeners = new SparseArray();
        this.menu = menu;
    }

    public final MenuItem findItem(int id) {
        return this.menu.findItem(id);
    }

    /**
     * The id must exist in the menu; findItem returns null otherwise and setVisible then throws.
     */
    public final MenuItem showItem(int id) {
        MenuItem item = this.findItem(id);
        item.setVisible(true);
        return item;
    }

    public final void setTitleText(CharSequence title) {
        this.host.getActionBar().setWindowTitle(title);

    }

    public final void setTitleRes(int title) {
        this.host.getActionBar().setTitleRes(title);
    }

    public final MenuItem addItemWithTitle(int id, int order, CharSequence title) {
        // Group 0 puts the item in no group.
        return this.menu.add(0, id, order, title);
    }


    public final MenuItem addItem(int id, int order, int titleId) {
        return this.menu.add(0, id, order, titleId);
    }

    /**
     * For an id not in the menu, the listener is dropped. Otherwise the item is made visible and
     * the listener is appended, keeping duplicates and insertion order.
     */
    public final void addListener(int id, ActivityAction listener) {
        MenuItem item  = this.findItem(id);
        if (item != null) {
            item.setVisible(true);

            List<ActivityAction> list = (List<ActivityAction>)this.listeners.get(id);
            if (list == null) {
                list = new ArrayList<ActivityAction>();
                this.listeners.put(id, list);
            }

            list.add(listener);
        }

    }


}

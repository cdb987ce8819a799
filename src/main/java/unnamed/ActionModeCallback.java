/*
 * Callback contract for an ActionMode2: create and prepare its menu, handle item clicks, and react
 * when the mode is destroyed.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem);

    boolean onCreateActionMode(ActionMode2 actionMode, Menu menu);

    void onDestroyActionMode(ActionMode2 actionMode);

    void onPrepareActionMode(ActionMode2 actionMode, Menu menu);
}

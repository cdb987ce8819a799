package unnamed;

import android.view.MenuItem;

/**
 * A part of a screen that adds items to its action bar's menu and handles their selection. Each
 * step has a default that does nothing, so a part implements only the steps it uses.
 */
public interface ActionBarCallbacks {
    /** Called once the action bar has been set up for the screen. */
    default void onMenuCreated(ActionBarBase actionBar) {
    }

    /** Called after the menu has been built, before it shows. */
    default void onMenuPrepared(ActionBarBase actionBar) {
    }

    /** Adds this part's items to the menu. */
    default void onCreateOptionsMenu(MenuWrapper menu) {
    }

    /** Called when the action bar's title or subtitle changes. */
    default void onTitleChanged(TitleState titleState) {
    }

    /** Handles a selected item; true when this part took it. */
    default boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}

package unnamed;

import android.view.MenuItem;

/** A screen that sets up its action bar and builds its options menu through an ActionBarMenuHelper. */
public interface ActionBarHost {
    /** The action bar is there: style it. */
    void onPrepareActionBar(AppActionBar actionBar);

    /** The menu is about to show again: bring the bar up to date. */
    void onRefreshActionBar(AppActionBar actionBar);

    /** Shows, adds and wires the items of the menu. */
    void onBuildMenu(SuperMenu superMenu);

    /** Handles a selected item that no item handler took; true once handled. */
    boolean onMenuItemSelected(MenuItem item);
}

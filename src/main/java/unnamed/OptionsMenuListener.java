package unnamed;

import android.view.MenuItem;

/** A part of a screen that handles the selection of the options menu's items it added. */
public interface OptionsMenuListener {
    /** Handles a selected item; true when this part took it. */
    boolean onOptionsItemSelected(MenuItem item);
}

package unnamed;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * An activity that hosts fragments, which its screens and their parts reach through it.
 */
public class HostActivityRef extends FragmentActivity {
    private ActionBarBase actionBarBase;

    /** The activity's action bar, for the parts that set up its custom view and title. */
    public ActionBarBase getActionBarBase() {
        if (actionBarBase == null) {
            actionBarBase = new FrameworkActionBar(this);
        }
        return actionBarBase;
    }

    /** Takes the toolbar as the activity's action bar, under the support library's name. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, under the support library's name. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}

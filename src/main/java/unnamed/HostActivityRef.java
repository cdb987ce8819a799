package unnamed;

import android.support.v4.app.FragmentActivity;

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
}

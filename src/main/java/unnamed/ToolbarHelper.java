/*
 * Puts a title on the activity's action bar, or on the activity itself when it has no action bar.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/** Sets what a screen's action bar shows. */
public final class ToolbarHelper {
    public void setTitle(Activity activity, CharSequence title) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setTitle(title);
        } else {
            activity.setTitle(title);
        }
    }
}

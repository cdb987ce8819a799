/*
 * Lifecycle listener called with the activity that is resumed.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumedListener
extends LifecycleListener {
    public void onActivityResumed(Activity activity);
}

/*
 * Lifecycle listener called with the activity that is stopped.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStoppedListener
extends LifecycleListener {
    public void onActivityStopped(Activity activity);
}

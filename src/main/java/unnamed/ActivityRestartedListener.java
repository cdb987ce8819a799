/*
 * Lifecycle listener called with the activity that is restarted.
 */
package unnamed;

import android.app.Activity;

public interface ActivityRestartedListener
extends LifecycleListener {
    public void onActivityRestarted(Activity activity);
}

/*
 * Lifecycle listener called with the activity that is started.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartedListener
extends LifecycleListener {
    public void onActivityStarted(Activity activity);
}

/*
 * Lifecycle listener called with the activity that is destroyed.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDestroyedListener
extends LifecycleListener {
    public void onActivityDestroyed(Activity activity);
}

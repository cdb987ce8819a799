/*
 * Lifecycle listener called with the activity that is paused.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPausedListener
extends LifecycleListener {
    public void onActivityPaused(Activity activity);
}

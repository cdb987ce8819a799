/*
 * Lifecycle listener called with an activity and its saved-state bundle when the activity is
 * created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCreatedListener
extends LifecycleListener {
    public void onActivityCreated(Activity activity, Bundle savedInstanceState);
}

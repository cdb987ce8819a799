/*
 * Gives the screen's cluster id from its activity's intent, and registers itself with the
 * registrar it is given when built.
 */
package unnamed;

import android.app.Activity;

/** The cluster that the screen's intent names ("cluster_id"). */
public final class ClusterPresenter implements ClusterKey, Attachable {
    private final Activity activity;

    public ClusterPresenter(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    @Override
    public String getClusterId() {
        // Read again on every call, so an intent later set on the activity is seen; null when the
        // extra is missing.
        return activity.getIntent().getStringExtra("cluster_id");
    }
}

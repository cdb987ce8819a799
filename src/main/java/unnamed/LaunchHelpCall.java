/*
 * Starts one activity from an intent, holding the host activity only weakly, and reports through
 * result whether the launch happened.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * A call that opens the help intent from the activity, while it is still there.
 */
public final class LaunchHelpCall implements Runnable {
    public final ApiKey apiKey;
    public final RequestManager manager;
    private final Intent intent;
    private final WeakReference<Activity> activity;
    public final ResultTask result = new ResultTask();

    public LaunchHelpCall(ApiKey apiKey, RequestManager manager, Intent intent, WeakReference activity) {
        this.apiKey = apiKey;
        this.manager = manager;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity host = activity.get();
        // If the activity has been collected, result fails with IllegalStateException and no
        // launch is tried.
        if (host == null) {
            result.setException(new IllegalStateException("The activity is gone"));
            return;
        }
        host.startActivity(intent);
        // Completes with null only after startActivity returns.
        result.setResult(null);
    }
}

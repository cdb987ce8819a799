package unnamed;

import android.app.Activity;

/** Tells the parts of a squares screen whether the screen is in the foreground (between resume and pause). */
public final class ActivityLifecycleHelper implements Attachable {
    private final Activity activity;
    private boolean resumed;

    public ActivityLifecycleHelper(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    @Override
    public void onResume() {
        resumed = true;
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed && !activity.isFinishing();
    }
}

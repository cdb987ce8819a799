/*
 * Mirrors an activity's lifecycle into the LifecycleTracer it exposes through Lifecycled.
 * injectIfNeeded attaches callbacks that report create, start and resume after the activity's own
 * handlers run, and pause, stop and destroy before them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Feeds an activity's own lifecycle with the activity's callbacks. */
public final class LifecycleHelper implements Attachable {
    private LifecycleHelper() {
    }

    /** As a part of an activity: once the activity is created, injectIfNeeded feeds its own lifecycle. */
    public LifecycleHelper(ComponentRegistrar3 lifecycle) {
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        // With a context that is not an Activity, such as an application context, nothing is
        // injected.
        if (context instanceof Activity) {
            injectIfNeeded((Activity) context);
        }
    }

    /**
     * Makes the lifecycle of an activity that keeps one follow its creation, start, resume, pause,
     * stop and destruction; other activities are left alone.
     */
    public static void injectIfNeeded(Activity activity) {
        // Activities that are not Lifecycled have no tracer to feed, so no callbacks are
        // registered for them.
        if (!(activity instanceof Lifecycled)) {
            return;
        }
        final LifecycleTracer lifecycle = ((Lifecycled) activity).getLifecycle();
        // Each call adds another listener, so calling this twice for one activity delivers every
        // event to the tracer twice.
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityPostCreated(Activity a, Bundle state) {
                // Post-callbacks run after the activity's own onCreate, onStart and onResume, so
                // observers see each of these steps only once it has finished.
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPostStarted(Activity a) {
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_START);
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPostResumed(Activity a) {
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity a) {
                // Pre-callbacks fire before the activity's onPause, onStop and onDestroy, so
                // observers hear of the shutdown while the activity is still in its earlier state.
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityPreStopped(Activity a) {
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityPreDestroyed(Activity a) {
                lifecycle.handleLifecycleEvent(LifecycleTracer.Event.ON_DESTROY);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}

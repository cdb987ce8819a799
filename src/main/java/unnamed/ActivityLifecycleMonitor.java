/*
 * Relays activity pauses from the application's lifecycle callbacks to the listeners registered
 * with it. The constructor subscribes the monitor to the Application reached through the context,
 * so events flow once it is built. Each pause goes only to the listeners that implement
 * ActivityPausedListener, and the other callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the listeners registered with it when an activity of the app is paused. tracker is the
 * app's ActivityTracker, which counts the activities already started.
 */
public final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    public final Object tracker;
    private final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public ActivityLifecycleMonitor(Context context, ActivityTracker tracker) {
        this.tracker = tracker;
        Context application = context.getApplicationContext();
        // When the application context is not an Application, nothing subscribes and no listener
        // is ever told of a pause.
        if (application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(this);
        }
    }

    public final void register(LifecycleListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The copy-on-write list lets a listener register or unregister during this loop without
        // error, and the change takes effect from the next pause.
        for (LifecycleListener listener : listeners) {
            if (listener instanceof ActivityPausedListener) {
                ((ActivityPausedListener) listener).onActivityPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}

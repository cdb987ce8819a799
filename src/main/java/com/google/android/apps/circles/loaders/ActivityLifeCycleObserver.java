package com.google.android.apps.circles.loaders;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passes the pauses, resumes and end of one activity to a listener, through the application's
 * activity life-cycle callbacks.
 */
public final class ActivityLifeCycleObserver implements Application.ActivityLifecycleCallbacks {

    /** Hears the life of the observed activity. */
    public interface Callbacks {
        void onActivityPaused(Activity activity);

        void onActivityResumed(Activity activity);

        /** The activity was destroyed, finishing or to be recreated for a configuration change. */
        void onActivityFinished(Activity activity);
    }

    private final Activity mActivity;
    private final Callbacks mCallbacks;

    private ActivityLifeCycleObserver(Activity activity, Callbacks callbacks) {
        mActivity = activity;
        mCallbacks = callbacks;
    }

    /** Passes the activity's events to the callbacks until the activity is destroyed. */
    public static void forwardEvents(Activity activity, Callbacks callbacks) {
        activity.getApplication().registerActivityLifecycleCallbacks(
                new ActivityLifeCycleObserver(activity, callbacks));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == mActivity) {
            mCallbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == mActivity) {
            mCallbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == mActivity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mCallbacks.onActivityFinished(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

/*
 * Keeps one manager per launching Intent in a static map, so loaders outlive an activity being
 * recreated, and get rebinds it to the new activity. Loaders are created through the callbacks and
 * registered with this manager as their listener. Each result is routed to whichever callbacks are
 * currently mapped to that loader. Activity pause and resume, forwarded by
 * ActivityLifeCycleObserver, stop and start every loader. When the activity finishes, the instance
 * and its loaders are reset and dropped, after a five-second grace period if the finish came from
 * a configuration change.
 */
package com.google.android.apps.circles.loaders;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoaderManager implements Loader.OnLoadCompleteListener, ActivityLifeCycleObserver.Callbacks {
    private static final String TAG = "LoaderManager";
    /**
     * How long a manager outlives an activity that finished for a configuration change; a get
     * within this window cancels the removal.
     */
    private static final int LOADER_CLEANUP_DELAY_MS = 5000;

    public interface LoaderCallbacks<T> {
        public Loader<T> onCreateLoader(int id);
        public void onLoadFinished(Loader<T> loader, T data);
        public void onLoaderReset(Loader<T> loader);
    }

    private static final HashMap<Intent, LoaderManager> sInstances =
            new HashMap<Intent, LoaderManager>();

    private final Intent mIntent;
    private final Map<Integer, Loader<?>> mLoaders;
    private final Map<Loader<?>, LoaderCallbacks<?>> mCallbacks;
    private final Handler mMainThread;
    private final Runnable mRemoveInstanceRunnable;
    private Activity mActivity;

    public static LoaderManager get(Activity activity) {
        LoaderManager manager = getInstance(activity.getIntent());
        manager.setActivity(activity);
        return manager;
    }

    @SuppressWarnings("unchecked")
    public void onLoadComplete(Loader loader, Object result) {
        LoaderCallbacks callbacks = mCallbacks.get(loader);
        if (callbacks == null) {
            String loaderName = loader.getClass().getName();
            Log.w(TAG, "Load completed for " + loaderName + ", but no one cares");
        } else {
            callbacks.onLoadFinished(loader, result);
        }
    }

    public <T> void initializeLoader(int id, LoaderCallbacks<T> callbacks) {
        // An existing loader for the id is reused with its current data; only a missing one is
        // created, and a null from onCreateLoader leaves nothing registered or started.
        Loader<T> loader = getOrCreateLoader(id, callbacks);
        if (loader != null) {
            initializeLoader(loader, callbacks);
        }
    }

    public <T> void restartLoader(int id, LoaderCallbacks<T> callbacks) {
        // Removing first tells the old callbacks and resets the old loader before a fresh one is
        // created.
        removeLoader(id);
        initializeLoader(id, callbacks);
    }

    public <T> void destroyLoader(int id) {
        removeLoader(id);
    }

    @SuppressWarnings("unchecked")
    public <T> Loader<T> getLoader(int id) {
        return (Loader<T>) mLoaders.get(id);
    }

    private void setActivity(Activity activity) {
        // Cancelling the pending delayed removal is what lets a recreated activity keep the
        // loaders of the one it replaced.
        mMainThread.removeCallbacks(mRemoveInstanceRunnable);
        if (mActivity != activity) {
            // A nonzero getChangingConfigurations means the old activity is being torn down for
            // recreation; zero here means another activity still holds this manager.
            if (mActivity != null && mActivity.getChangingConfigurations() == 0) {
                Log.w(TAG, "Previously attached activity is still running");
            }
            // Old callbacks belong to the previous activity; until initializeLoader runs again,
            // results are logged and discarded.
            mCallbacks.clear();
            ActivityLifeCycleObserver.forwardEvents(activity, this);
            mActivity = activity;
        }
    }

    private static LoaderManager getInstance(Intent intent) {
        LoaderManager manager = sInstances.get(intent);
        if (manager == null) {
            Log.i(TAG, "Creating new instance for " + intent);
            manager = new LoaderManager(intent);
            sInstances.put(intent, manager);
        }
        return manager;
    }

    private LoaderManager(Intent intent) {
        mIntent = intent;
        mLoaders = new HashMap<Integer, Loader<?>>();
        mCallbacks = new HashMap<Loader<?>, LoaderCallbacks<?>>();
        mMainThread = new Handler(Looper.getMainLooper());
        mRemoveInstanceRunnable = new Runnable() {
            public void run() {
                removeInstance();
            }
        };
    }

    public void onActivityFinished(Activity activity) {
        // With loaders held and a configuration change under way, removal is delayed so the
        // recreated activity can reclaim them; otherwise the instance is removed at once.
        if (mLoaders.size() > 0) {
            if (activity.getChangingConfigurations() != 0) {
                mMainThread.postDelayed(mRemoveInstanceRunnable, LOADER_CLEANUP_DELAY_MS);
            } else {
                mRemoveInstanceRunnable.run();
            }
        } else {
            mRemoveInstanceRunnable.run();
        }
    }

    public void onActivityPaused(Activity activity) {
        // Iterates over an array copy so loaders added or removed during the loop do not break
        // iteration of the map.
        for (Loader<?> loader : cloneLoaders()) {
            loader.stopLoading();
        }
    }

    public void onActivityResumed(Activity activity) {
        for (Loader<?> loader : cloneLoaders()) {
            loader.startLoading();
        }
    }

    private <T> void initializeLoader(Loader<T> loader, LoaderCallbacks<T> callbacks) {
        mCallbacks.put(loader, callbacks);
        loader.startLoading();
    }

    private void removeInstance() {
        Log.i(TAG, "Resetting " + mLoaders.size() + " inactive loaders before removing instance");
        // Unlike removeLoader, this path resets loaders without calling onLoaderReset on any
        // callbacks.
        for (Loader<?> loader : mLoaders.values()) {
            loader.unregisterListener(this);
            loader.reset();
        }
        mLoaders.clear();
        Log.i(TAG, "Removing loader manager instance");
        if (sInstances.remove(mIntent) == null) {
            Log.e(TAG, "Removing loader manager instance FAILED");
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Loader<T> getOrCreateLoader(int id, LoaderCallbacks<T> callbacks) {
        Loader<T> loader = (Loader<T>) mLoaders.get(id);
        if (loader == null) {
            loader = createLoader(id, callbacks);
        }
        return loader;
    }

    private <T> Loader<T> createLoader(int id, LoaderCallbacks<T> callbacks) {
        Loader<T> loader = callbacks.onCreateLoader(id);
        if (loader == null) {
            Log.w(TAG, "onCreateLoader() returned null");
        } else {
            loader.registerListener(this);
            mLoaders.put(id, loader);
            Log.i(TAG, "Loader " + id + ": " + loader.getClass().getName());
        }
        return loader;
    }

    @SuppressWarnings("unchecked")
    private void removeLoader(int id) {
        Loader loader = mLoaders.remove(id);
        if (loader != null) {
            loader.unregisterListener(this);
            // The callbacks hear onLoaderReset before the loader itself is reset.
            LoaderCallbacks callbacks = mCallbacks.remove(loader);
            if (callbacks != null) {
                callbacks.onLoaderReset(loader);
            } else {
                Log.w(TAG, "Missing callbacks while resetting loader");
            }
            loader.reset();
        }
    }

    private Loader[] cloneLoaders() {
        Collection<Loader<?>> loaders = mLoaders.values();
        return loaders.toArray(new Loader[loaders.size()]);
    }
}

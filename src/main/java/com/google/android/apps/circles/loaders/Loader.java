/*
 * Base for loaders: it tracks whether the loader is started or reset, hands start, stop, reset and
 * forced loads to subclass hooks, and fans results out to registered listeners. A content change
 * while stopped is remembered in a flag that subclasses consume with takeContentChanged when they
 * next start.
 */
package com.google.android.apps.circles.loaders;

import android.util.Log;

import java.util.HashSet;

public abstract class Loader<T> {
    private static final String TAG = "Loader";

    public interface OnLoadCompleteListener<T> {
        public void onLoadComplete(Loader<T> loader, T result);
    }

    /**
     * A HashSet, so registering the same listener twice still delivers once, and delivery order is
     * unspecified.
     */
    private final HashSet<OnLoadCompleteListener<T>> mListeners
            = new HashSet<OnLoadCompleteListener<T>>();
    private boolean mIsStarted = false;
    private boolean mIsReset = true;
    private boolean mContentChanged = false;

    protected Loader() {
    }

    protected abstract void onForceLoad();
    protected abstract void onReset();
    protected abstract void onStartLoading();
    protected abstract void onStopLoading();

    public final boolean isStarted() {
        return mIsStarted;
    }

    public final boolean isReset() {
        return mIsReset;
    }

    public final void startLoading() {
        mIsStarted = true;
        mIsReset = false;
        onStartLoading();
    }

    public final void stopLoading() {
        mIsStarted = false;
        onStopLoading();
    }

    /**
     * Reset stops first, so onStopLoading runs before onReset and isStarted is false afterwards.
     */
    public final void reset() {
        stopLoading();
        mIsReset = true;
        onReset();
    }

    public final void forceLoad() {
        onForceLoad();
    }

    public final void registerListener(OnLoadCompleteListener<T> listener) {
        mListeners.add(listener);
    }

    public final void unregisterListener(OnLoadCompleteListener<T> listener) {
        mListeners.remove(listener);
    }

    public final void onContentChanged() {
        if (mIsStarted) {
            forceLoad();
        } else {
            mContentChanged = true;
        }
    }

    /**
     * Reading the flag clears it, so a change is reported to only one caller.
     */
    public final boolean takeContentChanged() {
        boolean changed;
        if (mContentChanged) {
            changed = true;
            mContentChanged = false;
        } else {
            changed = false;
        }
        return changed;
    }

    protected void deliverResult(T result) {
        // Results arriving while stopped are dropped rather than queued; listeners never see them.
        if (!mIsStarted) {
            Log.w(TAG, "Swallowing result while not started for " + getClass().getName());
            return;
        }
        for (OnLoadCompleteListener<T> listener : mListeners) {
            listener.onLoadComplete(this, result);
        }
    }
}

/*
 * Runs the subclass's onLoadInBackground on a ThreadPoolAsyncTask and passes the result to
 * Loader.deliverResult. The last result is kept, so a start with no pending content change
 * redelivers it instead of loading again.
 */
package com.google.android.apps.circles.loaders;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;

public abstract class AsyncTaskLoader<T> extends Loader<T> {
    private boolean mIdle = true;
    private T mData = null;

    protected AsyncTaskLoader() {
    }

    @Override
    protected void onForceLoad() {
        startLoadInBackground();
    }

    @Override
    protected void onStartLoading() {
        if (mData != null && !takeContentChanged()) {
            deliverResult(mData);
        } else {
            startLoadInBackground();
        }
    }

    @Override
    protected void onStopLoading() {

    }

    @Override
    protected void onReset() {
        mData = null;
    }

    protected abstract T onLoadInBackground();

    private void startLoadInBackground() {
        // Only one task runs at a time; a force or start request while one is pending is dropped,
        // not queued.
        if (mIdle) {
            mIdle = false;
            new ThreadPoolAsyncTask<Void, Void, T>() {
                @Override
                protected T doInBackground(Void... params) {
                    return onLoadInBackground();
                }

                @Override
                protected void onPostExecute(T result) {
                    deliverResult(result);
                    // Stored after delivery, so a result swallowed while stopped is still kept for
                    // the next start.
                    mData = result;
                    mIdle = true;
                }
            }.execute();
        }
    }
}

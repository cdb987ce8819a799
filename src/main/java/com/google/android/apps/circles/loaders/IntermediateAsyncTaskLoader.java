package com.google.android.apps.circles.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader that keeps its last result: a loader that is started again hands the kept
 * result at once, and loads anew only when it has none or its content changed.
 */
public abstract class IntermediateAsyncTaskLoader<T> extends AsyncTaskLoader<T> {
    private T mResult;

    public IntermediateAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(T result) {
        if (isReset()) {
            return;
        }
        mResult = result;
        if (isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mResult != null) {
            deliverResult(mResult);
        }
        if (takeContentChanged() || mResult == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        mResult = null;
    }
}

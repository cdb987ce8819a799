package com.google.android.apps.circles.compatibility;

import android.os.AsyncTask;

/**
 * An {@link AsyncTask} whose execute() runs the background work on the shared thread pool,
 * so that tasks run in parallel rather than one after another.
 */
public abstract class ThreadPoolAsyncTask<Params, Progress, Result> {

    private final AsyncTask<Params, Progress, Result> mTask = new AsyncTask<Params, Progress, Result>() {
        @Override
        protected void onPreExecute() {
            ThreadPoolAsyncTask.this.onPreExecute();
        }

        @Override
        @SafeVarargs
        protected final Result doInBackground(Params... params) {
            return ThreadPoolAsyncTask.this.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            ThreadPoolAsyncTask.this.onPostExecute(result);
        }
    };

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}

/*
 * Runs a background load that gives up after the first SQLiteException: loadInBackground calls
 * loadData until hasError is set, and from then on returns null while deliverResult drops every
 * result. Starting forces a load and then registers an observer once. Stopping cancels the load,
 * and reset or abandon unregisters the observer. Subclasses supply loadData and may override
 * registerObserver and unregisterObserver.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteException;

public abstract class AbstractCachedLoader extends BackgroundLoader {
    /**
     * True only while registerObserver has reported success and unregisterObserver has not yet
     * run.
     */
    private boolean registered;
    protected boolean hasError;

    public abstract Object loadData();

    public AbstractCachedLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        if (!this.hasError) {
            try {
                return loadData();
            } catch (SQLiteException e) {
                // Nothing in this class clears the flag, so later loads skip loadData and all
                // later results are dropped.
                this.hasError = true;
            }
        }
        return null;
    }

    @Override
    public void deliverResult(Object data) {
        if (!this.hasError) {
            super.deliverResult(data);
        }
    }

    protected boolean registerObserver() {
        return false;
    }

    protected void unregisterObserver() {
    }

    @Override
    protected final void onReset() {
        cancelLoad();
        stopObserving();
    }

    @Override
    public void onStartLoading() {
        // Reloads on every start, because no result is cached for replay.
        forceLoad();
        startObserving();
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final void onAbandon() {
        stopObserving();
    }

    protected final void startObserving() {
        if (!this.registered) {
            // A false return leaves registered false, so the next start tries to register again.
            this.registered = registerObserver();
        }
    }

    protected final void stopObserving() {
        if (this.registered) {
            unregisterObserver();
            this.registered = false;
        }
    }
}

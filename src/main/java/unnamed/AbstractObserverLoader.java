/*
 * Caches the last delivered result and replays it when loading restarts, forcing a new load only
 * when content changed or nothing is cached. Results that arrive after reset are dropped, and
 * results that arrive while stopped are cached but not passed on. An observer is registered on
 * start if one is not already active, and it is unregistered on reset or abandon. cancelDelivery
 * does nothing.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractObserverLoader extends BackgroundLoader {
    private boolean observing;
    /**
     * Holds the last result delivered while not reset; it is replayed on start and cleared on
     * reset.
     */
    protected Object result;

    public AbstractObserverLoader(Context context) {
        super(context);
    }

    @Override
    public void cancelDelivery(Object data) {
    }

    @Override
    public void deliverResult(Object data) {
        if (isReset()) {
            return;
        }
        this.result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    protected boolean registerObserver() {
        return false;
    }

    protected void unregisterObserver() {
    }

    @Override
    protected void onReset() {
        cancelLoad();
        this.result = null;
        stopObserving();
    }

    @Override
    public final void onStartLoading() {
        Object data = this.result;
        if (data != null) {
            deliverResult(data);
        }
        // Example: with a cached result and no change flagged, only the replay happens; a change
        // flagged while stopped forces a reload as well.
        if (takeContentChanged() || this.result == null) {
            forceLoad();
        }
        if (!this.observing) {
            this.observing = registerObserver();
        }
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final void onAbandon() {
        stopObserving();
    }

    protected final void stopObserving() {
        if (this.observing) {
            unregisterObserver();
            this.observing = false;
        }
    }
}

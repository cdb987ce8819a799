/*
 * Tracks a load state per URI and the main-thread listeners waiting on it. States are kept as 1, 2
 * or 3, with 0 meaning none is stored; setState posts a StateChangeNotifier to the main thread
 * only when the stored value changes, and addListener reports the current state at once unless it
 * is 2. State methods are synchronized, while listener changes must run on the main thread.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;

public final class UriStateRegistry implements BannerStateStore {
    private final LruMap stateByUri = new LruMap();
    public final LruMap listenersByUri = new LruMap();

    @Override
    public synchronized int getState(Uri uri) {
        Integer state = (Integer) this.stateByUri.get(uri);
        return state != null ? state : 0;
    }

    @Override
    public void addListener(Uri uri, BannerStateListener listener) {
        ActivityUtil.checkMainThread();
        HashSet listeners = (HashSet) this.listenersByUri.get(uri);
        if (listeners == null) {
            listeners = new HashSet();
            this.listenersByUri.put(uri, listeners);
        }
        listeners.add(listener);
        if (getState(uri) != 2) {
            listener.onBannerStateChanged(uri, getState(uri));
        }
    }

    @Override
    public void removeListener(Uri uri, BannerStateListener listener) {
        ActivityUtil.checkMainThread();
        HashSet listeners = (HashSet) this.listenersByUri.get(uri);
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            this.listenersByUri.remove(uri);
        }
    }

    @Override
    public synchronized boolean setState(Uri uri, int newState) {
        // Any value other than 1 or 2 is stored as 3: setState(u, 5) stores 3 and, if 3 was
        // already stored, returns false without posting.
        if (newState != 1 && newState != 2) {
            newState = 3;
        }

        Integer prevState = (Integer) this.stateByUri.put(uri, newState);
        boolean changed = prevState == null || prevState.intValue() != newState;

        if (changed) {
            ActivityUtil.postMain(new StateChangeNotifier(this, uri, 2));
        }
        return changed;
    }

    public synchronized int clearState(Uri uri) {
        int state = getState(uri);
        if (state != 1) {
            this.stateByUri.remove(uri);
        }
        return state;
    }
}

package unnamed;

import android.net.Uri;

/**
 * The state of the work behind a URI (such as the load of a collexion or its banner), which
 * listeners on the main thread watch.
 */
public interface BannerStateStore {
    int getState(Uri uri);

    void addListener(Uri uri, BannerStateListener listener);

    void removeListener(Uri uri, BannerStateListener listener);

    /** Stores the state; true when it changed, and then the listeners are told. */
    boolean setState(Uri uri, int state);

    default boolean updateState(Uri uri, int state) {
        return setState(uri, state);
    }

    default boolean setSyncState(Uri uri, int state) {
        return setState(uri, state);
    }
}

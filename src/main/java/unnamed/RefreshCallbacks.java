package unnamed;

/**
 * Told when a subscribed source starts a fresh load, when that load fails and when it ends; the
 * values themselves reach the subscriber's ResultObserver.
 */
public interface RefreshCallbacks {
    void onRefreshStart();

    void onRefreshError(Throwable error);

    void onRefreshComplete();
}

package unnamed;

/** Told when a refresh of the data it observes starts, fails or completes. */
public interface RefreshStatusListener {
    void onRefreshStarted();

    void onRefreshFailed(Throwable failure);

    void onRefreshCompleted();
}

package unnamed;

/**
 * Told how the loading of a source of data goes, beside ResultObserver's pending, data and error:
 * when it starts, when a pending load fails and when the pending state clears.
 */
public interface ProgressObserver {
    void onLoading();

    void onPendingError(Throwable error);

    void onPendingCleared();
}

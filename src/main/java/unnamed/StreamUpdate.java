package unnamed;

/**
 * What a stream's data callbacks (SocialIntentHelper's onDataLoaded, onDataCleared, onDataUpdated,
 * onDataRefreshed) are told: whether the change went through.
 */
public class StreamUpdate {
    private final boolean successful;

    public StreamUpdate(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}

/*
 * Holds one activity's name and elapsed-realtime timestamps; null means not yet recorded.
 */
package unnamed;

public final class ActivityTimestamps {
    volatile String activityName;
    public volatile Long activityCreatedTime;
    volatile Long activityStartedTime;
    volatile Long activityResumedTime;
}

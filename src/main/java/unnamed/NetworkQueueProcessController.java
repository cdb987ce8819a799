/*
 * Controls queue processing per account: restores queues, schedules or stops processing for an
 * account id, and keeps queue state listeners.
 */
package unnamed;

import android.content.Context;

/**
 * Controller component for queue processing.
 */
public interface NetworkQueueProcessController {
    void restoreQueues(Context context);

    boolean scheduleRequest(int accountId, long delayTime, boolean ignoreState);

    void stopQueue(int accountId);

    void addListener(QueueStateListener listener);

    void removeListener(QueueStateListener listener);
}

/*
 * Turns the state from one processing attempt into the item's stored state. It cancels the
 * watchdog alarm that processItem set, counts consecutive temporary failures in
 * stats.timeoutCount, writes the state under queueLock and updates the retry budget.
 * RequestCompletionCallback then acts on the state this handler returns.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.libraries.social.networkqueue.impl.NetworkQueueAlarmReceiver;

final class RetryFailureHandler implements Function2 {
    final NetworkQueueManager manager;
    final boolean alarmActive;
    final QueueEntry item;
    final TransferStats stats;
    final RetryBudget options;
    final Deferred retryPolicy;

    @Override
    public final Object apply(Object obj) {
        RequestState requestState = (RequestState) obj;
        // Rebuilds the pending intent from the same account and item key, so cancel removes the
        // alarm processItem set for this item.
        if (this.alarmActive) {
            NetworkQueueManager networkQueueManager1 = this.manager;
            long j = this.item.lastAttemptMillis;
            Context context = networkQueueManager1.context;
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService("alarm");
            PendingIntent pendingIntent = NetworkQueueAlarmReceiver.createPendingIntent(context, networkQueueManager1.accountId, j);
            alarmManager.cancel(pendingIntent);
        }
        // Any result other than a temporary failure resets the count, so only consecutive
        // temporary failures add up.
        if (requestState == RequestState.FAILURE_TEMPORARY) {
            int i2 = this.stats.timeoutCount;
            this.stats.timeoutCount = i2 + 1;
        } else
            this.stats.timeoutCount = 0;
        // With timeoutCount at 9, a tenth temporary failure raises it to 10, so the state becomes
        // FAILURE_PERMANENT and the budget is reset.
        if (this.stats.timeoutCount > 10 ||
                this.stats.timeoutCount == 10) {
            requestState = RequestState.FAILURE_PERMANENT;
            this.options.reset();
        }
        System.currentTimeMillis();
        synchronized (this.manager.queueLock) {
            this.item.state = requestState;
        }
        // The budget's attempts go up only when the item's timer has resolved; otherwise the
        // budget is reset.
        if (retryPolicy.resolved) {
            this.options.attempts++;
        } else
            this.options.reset();
        return requestState;
    }

    public RetryFailureHandler(NetworkQueueManager manager, boolean alarmActive, QueueEntry item, TransferStats stats, RetryBudget options, Deferred retryPolicy) {
        this.manager = manager;
        this.alarmActive = alarmActive;
        this.item = item;
        this.stats = stats;
        this.options = options;
        this.retryPolicy = retryPolicy;
    }
}

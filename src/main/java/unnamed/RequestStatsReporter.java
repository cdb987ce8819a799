package unnamed;

import android.content.Context;

/**
 * Holds the request statistics of one account's upload queue (per request handle) until they are
 * logged; {@code PostProcessor} kind 1 logs them and clears pendingStats under lock.
 */
public final class RequestStatsReporter {
    public final Context context;
    public final int account;
    public final Object lock = new Object();
    public SmallArrayMap pendingStats;

    public RequestStatsReporter(Context context, int account) {
        this.context = context;
        this.account = account;
    }
}

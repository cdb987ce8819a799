package unnamed;

import java.util.concurrent.Callable;

/**
 * Fetches one notification category of the service's account through its fetch store, off the
 * main thread. The reason (3 for a throttled fetch, 4 for a refresh that the user asked for) is
 * handed to the store with the category. The result is the NotificationSyncResult ordinal that
 * the service's callbacks read: a failed fetch counts as a transient failure.
 */
final class DataServiceTask implements Callable {
    private final GunsDataService service;
    private final FetchCategory category;
    private final int reason;

    DataServiceTask(GunsDataService service, FetchCategory category, int reason) {
        this.service = service;
        this.category = category;
        this.reason = reason;
    }

    @Override
    public final Object call() {
        TaskResult result = this.service.refreshPolicy.queryByCategory(this.service.accountId, this.category, this.reason);
        NotificationSyncResult state = TaskResult.isFailure(result) ? NotificationSyncResult.TRANSIENT_FAILURE : NotificationSyncResult.SUCCESS;
        return Integer.valueOf(state.ordinal());
    }
}

package unnamed;

import java.util.concurrent.Callable;

/**
 * A job of the notifications screen's data service, run on its executor; the result is the
 * NotificationSyncResult ordinal that the service's callbacks read. Kind 2 dismisses the
 * notification of the given key; kind 5 fetches more of the given category (as DataServiceTask
 * does, with 5 as its reason).
 */
public final class RefreshTask implements Callable {
    private final GunsDataService service;
    private final Object argument;
    private final int kind;

    public RefreshTask(GunsDataService service, Object argument, int kind) {
        this.service = service;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                SyncOutcome outcome = service.refreshPolicy.setReadState(service.accountId, new String[] {(String) argument}, ReadState.DISMISSED);
                return Integer.valueOf(outcome.state.ordinal());
            case 5:
                return new DataServiceTask(service, (FetchCategory) argument, kind).call();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

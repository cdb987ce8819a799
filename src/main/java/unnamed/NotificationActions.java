package unnamed;

/**
 * Sets the read state of one notification of an account in the notifications screen's fetch
 * store, off the main thread (the data service's executor): markRead makes it READ, markImportant
 * SEEN (taken note of, still listed as unread).
 */
public final class NotificationActions {
    private final GunsDataService dataService;

    public NotificationActions(GunsDataService dataService) {
        this.dataService = dataService;
    }

    public void markRead(int accountId, String key) {
        setReadState(accountId, key, ReadState.READ);
    }

    public void markImportant(int accountId, String key) {
        setReadState(accountId, key, ReadState.SEEN);
    }

    private void setReadState(int accountId, String key, ReadState state) {
        FetchStore store = dataService.refreshPolicy;
        dataService.serviceExecutor.submit((java.util.concurrent.Callable) () -> store.setReadState(accountId, new String[] {key}, state));
    }
}

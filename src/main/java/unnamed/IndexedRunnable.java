package unnamed;

/**
 * One of several small tasks, chosen by its case number and run against its target: 16 shows the
 * current account again after AccountChangeObserver saw the accounts' data change; 6 hands a
 * network queue's items to an observer and 7 broadcasts them; 19 keeps the answer of a picker
 * photo's photosphere check.
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final Object arg;
    private final Object extra;
    private final int caseNumber;

    public IndexedRunnable(AccountChangeObserver observer, int caseNumber) {
        this.target = observer;
        this.arg = null;
        this.extra = null;
        this.caseNumber = caseNumber;
    }

    public IndexedRunnable(QueueObserver observer, java.util.List displayItems, int caseNumber) {
        this.target = observer;
        this.arg = displayItems;
        this.extra = null;
        this.caseNumber = caseNumber;
    }

    public IndexedRunnable(NetworkQueueManager manager, java.util.List displayItems, int caseNumber) {
        this.target = manager;
        this.arg = displayItems;
        this.extra = null;
        this.caseNumber = caseNumber;
    }

    public IndexedRunnable(PhotosphereCache cache, ListenableFuture check, android.net.Uri uri, int caseNumber) {
        this.target = cache;
        this.arg = check;
        this.extra = uri;
        this.caseNumber = caseNumber;
    }

    @Override
    public final void run() {
        switch (caseNumber) {
            case 6:
                ((QueueObserver) target).onQueueChanged((java.util.List) arg);
                return;
            case 7: {
                // Tells the pending-requests screen (NetworkQueueChangeReceiver) of the account's
                // queue as it now stands.
                NetworkQueueManager manager = (NetworkQueueManager) target;
                android.content.Intent intent = new android.content.Intent("com.google.android.libraries.social.networkqueue.CHANGED");
                intent.putExtra("account_id", manager.accountId);
                intent.putParcelableArrayListExtra("networkqueue_change_displayitems", new java.util.ArrayList((java.util.List) arg));
                manager.broadcastManager.sendBroadcast(intent);
                return;
            }
            case 16:
                ((AccountChangeObserver) target).owner.refreshCurrentAccount();
                return;
            case 19: {
                // A picker photo's photosphere check is done: its answer is kept and the photo no
                // longer waits. A failed check (logged where it was started) leaves it unknown.
                String uri = extra.toString();
                try {
                    PhotosphereDetector.setPhotosphere(uri, (Boolean) FutureUtils2.getDone((ListenableFuture) arg));
                } catch (java.util.concurrent.ExecutionException | java.util.concurrent.CancellationException e) {
                } finally {
                    ((PhotosphereCache) target).pendingUris.remove(uri);
                }
                return;
            }
            default:
                throw new IllegalStateException("No task for case " + caseNumber);
        }
    }
}

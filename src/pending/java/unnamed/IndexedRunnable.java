package unnamed;

/**
 * One of several small tasks, chosen by its case number and run against its target: 16 shows the
 * current account again after AccountChangeObserver saw the accounts' data change.
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int caseNumber;

    public IndexedRunnable(AccountChangeObserver observer, int caseNumber) {
        this.target = observer;
        this.caseNumber = caseNumber;
    }

    @Override
    public final void run() {
        switch (caseNumber) {
            case 16:
                ((AccountChangeObserver) target).owner.refreshCurrentAccount();
                return;
            default:
                throw new IllegalStateException("No task for case " + caseNumber);
        }
    }
}

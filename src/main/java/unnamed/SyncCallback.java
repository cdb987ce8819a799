/*
 * Runnable whose kind picks the action: kind 1 calls notifyListeners on the owning
 * AccountController, and any other kind throws IllegalStateException when run, not when built.
 */
package unnamed;

/** Run when a sync changed the accounts; kind 1: tells AccountController's listeners. */
public final class SyncCallback implements Runnable {
    private final AccountController owner;
    private final int kind;

    public SyncCallback(AccountController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                owner.notifyListeners();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Counts an app open toward the connect welcome modal (TaskRunner kinds 3 and 4): while enabled, a
 * refresh adds one to the counter file of state and marks a check as due. running is set while a
 * refresh runs, so that a second one started meanwhile returns at once.
 */
public final class WelcomeRefresher {
    public final WelcomeState state;
    public final Provider2 snapshotProvider;
    public final Provider2 configProvider;
    public final AtomicBoolean running = new AtomicBoolean();
    private final boolean enabled;

    public WelcomeRefresher(WelcomeState state, Provider2 snapshotProvider, Provider2 configProvider, boolean enabled) {
        this.state = state;
        this.snapshotProvider = snapshotProvider;
        this.configProvider = configProvider;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * One refresh for the given reason, against the snapshot of the settings it was started with;
     * an open is counted only when countOpens is set. Clears running when done.
     */
    public final ListenableFuture refresh(int reason, Snapshot snapshot, boolean countOpens) {
        try {
            Optional2 folder = (Optional2) state.fileProvider.get();
            Optional2 name = (Optional2) state.nameProvider.get();
            if (countOpens && folder.isPresent() && name.isPresent()) {
                new FileMarker((File) folder.get(), (String) name.get()).increment();
                state.pending.set(true);
            }
            return DoneFuture.EMPTY;
        } catch (Exception e) {
            return FutureUtils2.immediateFailedFuture(e);
        } finally {
            running.set(false);
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of an activity's account changes: each is told, once the fragments of the new
 * account are committed, that the change is complete.
 */
public final class AccountEventRegistry {
    private final List<AccountLifecycle> listeners = new ArrayList<AccountLifecycle>();

    public void register(AccountLifecycle listener) {
        listeners.add(listener);
    }

    /** Tells every listener that the account change is complete. */
    public void onAccountChangeComplete() {
        for (AccountLifecycle listener : new ArrayList<AccountLifecycle>(listeners)) {
            listener.onComplete();
        }
    }
}

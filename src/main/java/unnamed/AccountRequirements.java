package unnamed;

import com.google.apps.tiktok.account.api.controller.AccountControllerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The requirements that an account must meet to be used; when they change, TaskRunner kind 12
 * tells every observer (an AccountControllerImpl's), and its future is done when all have run.
 */
public final class AccountRequirements {
    public static final Logger2 LOGGER = Logger2.forName("com/google/apps/tiktok/account/api/controller/AccountRequirementManagerImpl");
    public final List observers = new ArrayList();

    public final void addObserver(AccountControllerImpl.AccountControllerLifecycleObserver observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public final ListenableFuture notifyRequirementStateChanged() {
        return FutureUtils2.submitAsync(new TaskRunner(this, 12), DirectExecutor.INSTANCE);
    }
}

package unnamed;

import java.util.concurrent.Executor;

/** Shows a square's subscription options on the fragment's lifecycle; the work runs on the executor. */
public final class SubscriptionPresenter {
    private final ComponentRegistrar3 lifecycle;
    private final Executor executor;
    private final SubscriptionOptionsFragmentPeer options;

    public SubscriptionPresenter(ComponentRegistrar3 lifecycle, Executor executor, SubscriptionOptionsFragmentPeer options) {
        this.lifecycle = lifecycle;
        this.executor = executor;
        this.options = options;
    }
}

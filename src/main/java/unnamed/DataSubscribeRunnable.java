/*
 * Runs one subscription for case 14: a ResultObserver is subscribed to a DataSource through a
 * DataSubscriber's view model, keyed by a DurationUnit. Any other case id makes run do nothing.
 */
package unnamed;

import com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel;

/**
 * Case 14 of SwitchRunnable, split off: subscribes an observer to a data request on the main
 * thread.
 */
public final class DataSubscribeRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 14:
                Object viewModel = ((DataSubscriber) this.second).viewModel;
                SubscriptionKey subscriptionKey = SubscriptionKey.of((DurationUnit) this.first);
                ActivityUtil.checkMainThread();
                ((SubscriptionMixinViewModel) viewModel).a((DataSource) this.fourth, 3, (ResultObserver) this.third, subscriptionKey);
                return;
        }
    }

    /**
     * The fields hold the arguments by type: first the DurationUnit, second the DataSubscriber,
     * third the ResultObserver and fourth the DataSource. Run casts them back in that same order.
     */
    public DataSubscribeRunnable(DataSubscriber requestScheduler, DataSource promise, DurationUnit dataServiceRequest, ResultObserver immutableSet, final int caseId) {
        this.caseId = caseId;
        this.second = requestScheduler;
        this.fourth = promise;
        this.first = dataServiceRequest;
        this.third = immutableSet;
    }
}

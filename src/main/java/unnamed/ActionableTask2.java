package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Tells the subscribers of a data source (the session key) that a dispatched update is in: each
 * subscriber's delegate gets the update's result, or its failure.
 */
final class ActionableTask2 implements FutureCallback {
    private final ActionableToast subscriptions;
    private final Object session;
    private final TaskType type;
    private final Optional2 options;

    ActionableTask2(ActionableToast subscriptions, Object session, TaskType type, Optional2 options) {
        this.subscriptions = subscriptions;
        this.session = session;
        this.type = type;
        this.options = options;
    }

    /** The subscribers of the session now, copied under the subscriptions' lock. */
    private List subscribers() {
        synchronized (subscriptions.lock) {
            SubscriptionState state = (SubscriptionState) ((Map) subscriptions.state).get(session);
            return state == null ? new ArrayList() : new ArrayList(state.subscribers().counts.keySet());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        for (Object subscriber : subscribers()) {
            ((ObjectDelegate) subscriber).enqueue(result);
        }
    }

    @Override
    public final void onFailure(Throwable failure) {
        Exception exception = failure instanceof Exception ? (Exception) failure : new ExecutionException(failure);
        for (Object subscriber : subscribers()) {
            ((ObjectDelegate) subscriber).fail(exception);
        }
    }
}

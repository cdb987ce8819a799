package unnamed;

/**
 * The subscribers of one session, each with how many times it subscribed; never changed once
 * built (a change builds a new state from it).
 */
public final class SubscriptionState {
    private final SubscriptionMap subscribers;

    SubscriptionState(SubscriptionMap subscribers) {
        this.subscribers = new SubscriptionMap(subscribers);
    }

    public static SubscriptionStateBuilder builder() {
        return new SubscriptionStateBuilder();
    }

    public final int countOf(Object subscriber) {
        return subscribers.countOf(subscriber);
    }

    public final boolean isEmpty() {
        return subscribers.isEmpty();
    }

    final SubscriptionMap subscribers() {
        return subscribers;
    }
}

package unnamed;

/** Told after a subscriber was added to or removed from a session. */
public interface SubscriptionListener {
    void notifyAdded();

    void notifyRemoved();
}

package unnamed;

/**
 * Builds a SubscriptionState. copied tells that map is already a private copy made for a removal;
 * needsCopy that build handed map out, so the next change must copy it first.
 */
public final class SubscriptionStateBuilder {
    public SubscriptionMap map = new SubscriptionMap();
    public boolean copied;
    public boolean needsCopy;

    /** Adds every subscriber of state with its count. */
    public final void copyFrom(SubscriptionState state) {
        prepareChange();
        for (java.util.Map.Entry<Object, Integer> entry : state.subscribers().counts.entrySet()) {
            map.updateEntry(entry.getKey(), map.countOf(entry.getKey()) + entry.getValue());
        }
    }

    /** Subscribes the subscriber once more. */
    public final void add(Object subscriber) {
        prepareChange();
        map.updateEntry(subscriber, map.countOf(subscriber) + 1);
    }

    private void prepareChange() {
        if (needsCopy) {
            map = new SubscriptionMap(map);
            copied = false;
            needsCopy = false;
        }
    }

    public final SubscriptionState build() {
        needsCopy = true;
        return new SubscriptionState(map);
    }
}

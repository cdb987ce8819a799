package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** How many times each subscriber is subscribed, in the order they first subscribed. */
public class SubscriptionMap {
    final Map<Object, Integer> counts;

    public SubscriptionMap() {
        counts = new LinkedHashMap<>();
    }

    /** A copy of other, which later changes to either do not touch. */
    public SubscriptionMap(SubscriptionMap other) {
        counts = new LinkedHashMap<>(other.counts);
    }

    public final int countOf(Object subscriber) {
        Integer count = counts.get(subscriber);
        return count == null ? 0 : count;
    }

    /** Sets the subscriber's count, which must be above 0 (remove takes it out). */
    public final void updateEntry(Object subscriber, int count) {
        counts.put(subscriber, count);
    }

    public final void remove(Object subscriber) {
        counts.remove(subscriber);
    }

    public final boolean isEmpty() {
        return counts.isEmpty();
    }
}

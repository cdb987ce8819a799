/*
 * Keeps subscribers in a plain HashMap guarded by this object's lock, since every method that
 * touches the map, besides the constructor, is synchronized. update walks the subscribers once and
 * queues a task for each active, enabled subscriber whose type appears in the update. It removes
 * inactive subscribers only after that walk.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The people-intelligence feature subscribers, by id: each update of feature states is grouped by
 * feature type and handed, on the sequential executor, to the active, enabled subscribers of that
 * type; inactive subscribers are dropped. Split off SquareInviteLinkView, whose slots it shared.
 */
public final class FeatureSubscriptions {

    public final Object executor;
    public final Object clock;
    /**
     * A HashMap held as Object, so every read casts it back. The map is not thread-safe, so all
     * access runs under the instance lock.
     */
    public final Object subscriptions;

    public FeatureSubscriptions(Clock clock, Executor executor) {
        this.clock = clock;
        this.executor = FutureUtils2.sequentialExecutor(executor);
        this.subscriptions = new HashMap();
    }

    private synchronized void removeInactive() {
        // Iterates over a copy of the keys, so removing entries through remove2 does not disturb
        // the iteration. remove2 takes the same lock again, which Java's reentrant monitors allow.
        Iterator iterator = ImmutableSet.copyOf(((Map) this.subscriptions).keySet()).iterator();
        while (iterator.hasNext()) {
            UUID id = (UUID) iterator.next();
            Subscriber subscriber = (Subscriber) ((Map) this.subscriptions).get(id);
            if (!subscriber.isActive()) {
                remove2(id);
            }
        }
    }

    public final synchronized void remove2(UUID id) {
        ((Map) this.subscriptions).remove(id);
    }

    public final synchronized void update(Map map) {
        Map map2 = map;
        Instant.now();
        Stream stream = Collection$_EL.stream(map2.keySet());
        // Groups the updated features by their entry type, so each subscriber looks up only its
        // own type's features, using its key.
        ImmutableSetMultimap grouped = (ImmutableSetMultimap) stream.collect(StreamCollectors.toSetMultimap(MappingFunction.ENTRY_TYPE, Function$_CC.identity()));
        boolean hasInactive = false;
        for (Subscriber subscriber : (Collection<Subscriber>) ((Map) this.subscriptions).values()) {
            if (!subscriber.isActive()) {
                hasInactive = true;
            } else {
                ImmutableSet i = grouped.get(subscriber.getKey());
                if (!i.isEmpty() && subscriber.isEnabled()) {
                    ImmutableMap filteredMap = (ImmutableMap) Collection$_EL.stream(i).collect(Collector.of(CollectorSuppliers.IMMUTABLE_MAP_BUILDER, new MappingAccumulator(Function$_CC.identity(), new MapFilter(map2, 5), 0), Combiner.e, MappingFunction.IMMUTABLE_MAP_BUILD));
                    ((Executor) this.executor).execute(new TaskRunnable(subscriber, 0));
                }
            }
        }
        // Inactive subscribers are removed after the loop, because removing them while iterating
        // over values() would break that iteration.
        if (hasInactive) {
            removeInactive();
        }
    }
}

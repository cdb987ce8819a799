/*
 * Keeps one Item builder for a session and sends a snapshot on each send(), stamped with time
 * elapsed on its own timer. Setters and addExtras mutate the shared builder under the instance
 * lock, so later events carry earlier changes. createSender builds a FunctionSender for the same
 * context, session id and timer, drawing its sink, ref id and functions from the ValueHandle's
 * providers.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Function;

public final class MetricsSender implements EventSender {
    private final ServiceEnvironment context;
    private final MetricEventSink sink;
    private final Ref sessionInfo;
    private final UUID sessionId;
    private final ValueHandle factory;
    private final MessageBuilder metricsBuilder;
    private final Timer timer;

    public MetricsSender(ServiceEnvironment context, UUID sessionId, MetricEventSink sink, UUID refId, TimerSource timerSource, ValueHandle factory) {
        this.context = context;
        this.sink = sink;
        this.sessionInfo = LazyInitLock.createRef(context, refId);
        this.sessionId = sessionId;
        this.factory = factory;

        MessageBuilder batchBuilder = Item.DEFAULT_INSTANCE.newBuilder();
        String idString = sessionId.toString();

        if (!batchBuilder.message.isMutable()) batchBuilder.makeMutable();
        Item batch = (Item) batchBuilder.message;
        idString.getClass();
        // The session UUID string becomes the item's name; getClass() rejects null.
        batch.name = idString;

        this.metricsBuilder = batchBuilder;
        // This timer is shared with every FunctionSender made by createSender, so both measure
        // elapsed time on the same timer.
        this.timer = Timer.create(timerSource);
    }

    private final synchronized Bundle2 buildEvent() {
        MessageBuilder builder = metricsBuilder;
        long elapsed = DurationConverter.toNanos(timer.elapsed());

        if (!builder.message.isMutable()) builder.makeMutable();
        Item batch = (Item) builder.message;
        Item defaultBatch = Item.DEFAULT_INSTANCE;
        // Bit 0 of count is set on every build, together with the elapsed time in nanoseconds.
        batch.count |= 1;
        batch.stamp = elapsed;

        MessageBuilder bundleBuilder = Bundle2.DEFAULT_INSTANCE.newBuilder();

        Ref ref = sessionInfo;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle = (Bundle2) bundleBuilder.message;
        ref.getClass();
        bundle.ref = ref;

        MessageBuilder batchBuilder = metricsBuilder;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle2 = (Bundle2) bundleBuilder.message;
        Item batch2 = (Item) batchBuilder.build();
        batch2.getClass();
        bundle2.ticket = batch2;

        return (Bundle2) bundleBuilder.build();
    }

    @Override
    public final void send() {
        Bundle2 event = buildEvent();
        sink.send(context, event);
    }

    public final synchronized FunctionSender createSender() {
        ValueHandle valueSet = factory;
        ServiceEnvironment context = this.context;
        UUID sessionId = this.sessionId;
        Timer timer = this.timer;

        Object values = valueSet.value;

        // values must be a TimeFormatter whose four providers yield, in order, the sink, the ref
        // UUID and the two functions; each createSender call asks every provider anew.
        MetricEventSink eventSink = (MetricEventSink) ((Provider2) ((TimeFormatter) values).formatter).get();
        UUID uuid = (UUID) ((Provider2) ((TimeFormatter) values).context).get();
        Function function = (Function) ((TimeFormatter) values).zoneIdProvider.get();
        Function function1 = (Function) ((Provider2) ((TimeFormatter) values).helper).get();

        return new FunctionSender(context, sessionId, timer, eventSink, uuid, function, function1);
    }

    public final synchronized void addExtras(Iterable iterable) {
        MessageBuilder builder = metricsBuilder;

        if (!builder.message.isMutable()) builder.makeMutable();
        Item batch = (Item) builder.message;
        Item defaultBatch = Item.DEFAULT_INSTANCE;
        ProtoList eventTypes = batch.status;

        // Copy-on-write: an immutable list is replaced by a mutable copy before appending.
        if (!eventTypes.isMutable()) {
            eventTypes = GeneratedMessage.mutableCopy(eventTypes);
            batch.status = (IntList) eventTypes;
        }

        // Numbers are appended in iteration order with no deduplication, so repeats stay; an empty
        // iterable adds nothing.
        for (AssistiveFeatureType eventType : (Iterable<AssistiveFeatureType>) iterable) {
            eventTypes.add(eventType.getNumber());
        }
    }

    public final synchronized void setCount(int count) {
        MessageBuilder builder = metricsBuilder;
        if (!builder.message.isMutable()) builder.makeMutable();
        Item batch = (Item) builder.message;
        Item defaultBatch = Item.DEFAULT_INSTANCE;
        // The value lands in the item's index field.
        batch.index = count;
    }
}

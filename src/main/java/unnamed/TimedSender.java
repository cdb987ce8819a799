/*
 * Tracks one Event3 across a session with two timers and sends a snapshot on each send().
 * buildEvent stamps the elapsed-timer reading into created and the duration-timer reading into
 * updated, setting bits 0 and 2 of count. It then wraps the event with the session Ref in a
 * Bundle2. The builder and timers are shared, so event types, session ids and status accumulate
 * across sends, and resetTimers restarts only the duration timer.
 */
package unnamed;

import com.google.common.collect.Iterables;
import java.util.UUID;

public final class TimedSender implements EventSender {
    private final ServiceEnvironment context;
    private final MetricEventSink sink;
    private final Ref sessionInfo;
    private final MessageBuilder builder;
    private final Timer timer;
    private final Timer durationTimer;

    public TimedSender(ServiceEnvironment context, MetricEventSink sink, UUID refId, TimerSource timerSource) {
        this.context = context;
        this.sink = sink;
        this.sessionInfo = LazyInitLock.createRef(context, refId);

        MessageBuilder eventBuilder = Event3.DEFAULT_INSTANCE.newBuilder();
        if (!eventBuilder.message.isMutable()) eventBuilder.makeMutable();
        Event3 event = (Event3) eventBuilder.message;
        event.version = 0;
        // Version starts at 0 with bit 3 of count set; setStatus later rewrites both fields the
        // same way.
        event.count |= 8;

        this.builder = eventBuilder;
        this.timer = Timer.create(timerSource);
        // Two timers come from one source: timer feeds created and durationTimer feeds updated.
        this.durationTimer = Timer.createDuration(timerSource);
    }

    private final synchronized Bundle2 buildEvent() {
        MessageBuilder builder = this.builder;
        long created = DurationConverter.toNanos(this.timer.elapsed());

        if (!builder.message.isMutable()) builder.makeMutable();
        Event3 event = (Event3) builder.message;
        Event3 defaultEvent = Event3.DEFAULT_INSTANCE;
        event.count |= 1;
        event.created = created;

        long updated = DurationConverter.toNanos(durationTimer.elapsed());
        if (!builder.message.isMutable()) builder.makeMutable();
        Event3 event2 = (Event3) builder.message;
        event2.count |= 4;
        event2.updated = updated;

        MessageBuilder bundleBuilder = Bundle2.DEFAULT_INSTANCE.newBuilder();

        Ref ref = this.sessionInfo;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle = (Bundle2) bundleBuilder.message;
        ref.getClass();
        bundle.ref = ref;

        MessageBuilder builder2 = this.builder;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle2 = (Bundle2) bundleBuilder.message;
        Event3 builtEvent = (Event3) builder2.build();
        builtEvent.getClass();
        bundle2.event = builtEvent;

        return (Bundle2) bundleBuilder.build();
    }

    @Override
    public final void send() {
        Bundle2 event = buildEvent();
        this.sink.send(this.context, event);
    }

    public final synchronized void addEventTypes(Iterable iterable) {
        MessageBuilder builder = this.builder;
        EmptyIterable empty = EmptyIterable.INSTANCE;
        ImmutableSortedSet list;
        // Reuses the input only if it is already a non-partial ImmutableSortedSet with the same
        // comparator as EmptyIterable.INSTANCE. Anything else, including a partial view, is copied
        // into a new sorted set, which drops duplicates under that comparator.
        if (SortedIterables.hasSameComparator(empty, iterable) && iterable instanceof ImmutableSortedSet && !(list = (ImmutableSortedSet) iterable).isPartialView()) {
            // already an immutable sorted set with the same ordering, use as-is
        } else {
            Object[] array = Iterables.toArray(iterable);
            list = ImmutableSortedSet.construct(empty, array.length, array);
        }

        if (!builder.message.isMutable()) builder.makeMutable();
        Event3 event = (Event3) builder.message;
        Event3 defaultEvent = Event3.DEFAULT_INSTANCE;
        ProtoList eventTypes = event.status;
        if (!eventTypes.isMutable()) {
            eventTypes = GeneratedMessage.mutableCopy(eventTypes);
            event.status = (IntList) eventTypes;
        }

        // Numbers are appended in the set's sorted order, so a type passed twice in one call
        // appears once, but separate calls can still append the same type again.
        for (AssistiveFeatureType eventType : (Iterable<AssistiveFeatureType>) list) {
            eventTypes.add(eventType.getNumber());
        }
    }

    public final synchronized void addSessionId(UUID sessionId) {
        MessageBuilder builder = this.builder;
        String idString = sessionId.toString();
        if (!builder.message.isMutable()) builder.makeMutable();
        Event3 event = (Event3) builder.message;
        Event3 defaultEvent = Event3.DEFAULT_INSTANCE;
        idString.getClass();
        ProtoList kinds = event.kind;
        if (!kinds.isMutable()) {
            kinds = GeneratedMessage.mutableCopy(kinds);
            event.kind = kinds;
        }
        // Session ids are appended as strings to the kind list; repeated ids repeat.
        kinds.add(idString);
    }

    public final synchronized void stopDurationTimer() {
        Timer durationTimer = this.durationTimer;
        // The running check makes a second stop a no-op.
        if (durationTimer.running) durationTimer.stop();
    }

    /**
     * Freezes the elapsed timer, then resets and restarts the duration timer, so afterwards
     * created stays fixed while updated measures from this call.
     */
    public final synchronized void resetTimers() {
        stopElapsedTimer();
        this.durationTimer.reset();
        this.durationTimer.start();
    }

    public final synchronized void stopElapsedTimer() {
        Timer timer = this.timer;
        if (timer.running) timer.stop();
    }

    public final synchronized void setStatus(int status) {
        MessageBuilder builder = this.builder;
        if (!builder.message.isMutable()) builder.makeMutable();
        Event3 event = (Event3) builder.message;
        int index = status - 1;
        Event3 defaultEvent = Event3.DEFAULT_INSTANCE;
        // Status 0 throws NullPointerException via throw null; otherwise version becomes status
        // minus one, so status 3 stores 2.
        if (status == 0) throw null;
        event.version = index;
        event.count |= 8;
    }
}

/*
 * Builds a fresh CompositeMessage on each get(). The header is a SpanMessage running from the
 * current instant to one second later, and the body is a VariantMessage holding
 * EmptyPayload.INSTANCE with kind 2. New builders are made per call, so results share no builder
 * state; EventInstants.getEventInstant reads the header's upper bound back.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

import java.util.function.Supplier;

public final class CompositeEventSupplier implements Supplier {
    public final Clock clockSource;

    @Override
    public final Object get() {
        Duration duration = EventInstants.oneSecond;
        Instant instant = Instant.now();
        MessageBuilder compositeBuilder = CompositeMessage.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder spanBuilder = SpanMessage.DEFAULT_INSTANCE.newBuilder();
        Timestamp2 lowerTimestamp = ProtoHelper.toTimestamp(instant);
        // Every builder write is preceded by this mutability check; without it the write would
        // land in whatever message the builder currently holds.
        if (!spanBuilder.message.isMutable()) spanBuilder.makeMutable();
        SpanMessage span = (SpanMessage) spanBuilder.message;
        lowerTimestamp.getClass();
        span.lower = lowerTimestamp;

        // Uses the same captured instant plus one second, so a span starting at 12:00:00.250 ends
        // at 12:00:01.250.
        Timestamp2 upperTimestamp = ProtoHelper.toTimestamp(instant.plus(EventInstants.oneSecond));
        if (!spanBuilder.message.isMutable()) spanBuilder.makeMutable();
        SpanMessage span2 = (SpanMessage) spanBuilder.message;
        upperTimestamp.getClass();
        span2.upper = upperTimestamp;

        if (!compositeBuilder.message.isMutable()) compositeBuilder.makeMutable();
        CompositeMessage composite = (CompositeMessage) compositeBuilder.message;
        SpanMessage spanMessage = (SpanMessage) spanBuilder.build();
        spanMessage.getClass();
        composite.header = spanMessage;

        MessageBuilder variantBuilder = VariantMessage.DEFAULT_INSTANCE.newBuilder();
        EmptyPayload emptyPayload = EmptyPayload.INSTANCE;
        if (!variantBuilder.message.isMutable()) variantBuilder.makeMutable();
        VariantMessage variant = (VariantMessage) variantBuilder.message;
        emptyPayload.getClass();
        variant.value = emptyPayload;
        // kind must match the value's type, because EventInstants casts value only after checking
        // kind.
        variant.kind = 2;

        if (!compositeBuilder.message.isMutable()) compositeBuilder.makeMutable();
        CompositeMessage composite2 = (CompositeMessage) compositeBuilder.message;
        VariantMessage variantMessage = (VariantMessage) variantBuilder.build();
        variantMessage.getClass();
        composite2.body = variantMessage;

        return (CompositeMessage) compositeBuilder.build();
    }

    public CompositeEventSupplier(Clock clockSource) {
        this.clockSource = clockSource;
    }

}

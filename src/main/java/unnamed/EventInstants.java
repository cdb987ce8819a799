/*
 * Converts between event protos and java.time instants. getStartInstant and getEndInstant map a
 * VariantMessage's kind through PayloadKind.forNumber, then read a timestamp from the matching
 * payload, using default instances for unset fields. getEventInstant reads the upper bound of a
 * CompositeMessage's header span.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

public final class EventInstants {
    /**
     * Offset that CompositeEventSupplier adds to the current instant for a span's upper bound.
     */
    public static final Duration oneSecond = Duration.ofSeconds(1L);
    /**
     * Built once at class load with 59 seconds and 0 nanos, and validated before publishing.
     */
    public static final ScheduleConfig defaultSchedule;

    static {
        int zero = DurationValidator.ZERO;

        MessageBuilder builder = ScheduleConfig.DEFAULT_INSTANCE.newBuilder();

        if (!builder.message.isMutable()) builder.makeMutable();
        ((ScheduleConfig) builder.message).seconds = 59L;

        if (!builder.message.isMutable()) builder.makeMutable();
        ((ScheduleConfig) builder.message).nanos = 0;

        ScheduleConfig scheduleConfig = (ScheduleConfig) builder.build();
        DurationValidator.validate(scheduleConfig);
        defaultSchedule = scheduleConfig;
    }

    public static Instant getStartInstant(VariantMessage variant) {
        int kind = variant.kind;
        // A code of 0 throws NullPointerException via throw null; otherwise the switch runs on the
        // code minus one.
        int kindCode = PayloadKind.forNumber(kind);
        if (kindCode == 0) {
            throw null;
        }
        switch (kindCode - 1) {
            case 2:
                // Code 3 casts value to PositionMessage only when kind is 3, else uses the default
                // PositionMessage, and a null timestamp becomes Timestamp2.DEFAULT_INSTANCE; codes
                // other than 3 and 4 return null.
                Timestamp2 timestamp = (kind == 3 ? (PositionMessage) variant.value : PositionMessage.DEFAULT_INSTANCE).position;
                return ProtoHelper.toInstant(timestamp == null ? Timestamp2.DEFAULT_INSTANCE : timestamp);
            case 3:
                // Code 4 reads the range's start point, cast only when kind is 4.
                Timestamp2 timestamp2 = (kind == 4 ? (RangeMessage) variant.value : RangeMessage.DEFAULT_INSTANCE).startPoint;
                return ProtoHelper.toInstant(timestamp2 == null ? Timestamp2.DEFAULT_INSTANCE : timestamp2);
            default:
                return null;
        }
    }

    public static Instant getEndInstant(VariantMessage variant) {
        int kind = variant.kind;
        int kindCode = PayloadKind.forNumber(kind);
        if (kindCode == 0) {
            throw null;
        }
        Timestamp2 timestamp;
        // Codes 2, 4, 5 and 6 read from TimePayload, the RangeMessage end point, MetricPayload or
        // ValuePayload, each cast only when kind is 7, 4, 5 or 6; other codes leave the timestamp
        // null.
        switch (kindCode - 1) {
            case 1:
                timestamp = (kind == 7 ? (TimePayload) variant.value : TimePayload.DEFAULT_INSTANCE).timestamp;
                if (timestamp == null) timestamp = Timestamp2.DEFAULT_INSTANCE;
                break;
            case 3:
                timestamp = (kind == 4 ? (RangeMessage) variant.value : RangeMessage.DEFAULT_INSTANCE).endPoint;
                if (timestamp == null) timestamp = Timestamp2.DEFAULT_INSTANCE;
                break;
            case 4:
                timestamp = (kind == 5 ? (MetricPayload) variant.value : MetricPayload.DEFAULT_INSTANCE).timestamp;
                if (timestamp == null) timestamp = Timestamp2.DEFAULT_INSTANCE;
                break;
            case 5:
                timestamp = (kind == 6 ? (ValuePayload) variant.value : ValuePayload.DEFAULT_INSTANCE).timestamp;
                if (timestamp == null) timestamp = Timestamp2.DEFAULT_INSTANCE;
                break;
            default:
                timestamp = null;
                break;
        }
        // A timestamp with 0 seconds counts as absent and yields null.
        if (timestamp == null || timestamp.seconds == 0L) {
            return null;
        }
        return ProtoHelper.toInstant(timestamp);
    }

    public static Instant getEventInstant(CompositeMessage composite) {
        SpanMessage span = composite.header;
        // A missing header or upper bound falls back to default instances rather than failing.
        Timestamp2 timestamp = (span == null ? SpanMessage.DEFAULT_INSTANCE : span).upper;
        return ProtoHelper.toInstant(timestamp == null ? Timestamp2.DEFAULT_INSTANCE : timestamp);
    }

}

package unnamed;

import java.util.function.Supplier;

/**
 * The schedule window used when no window of the schedule holds the current time: one that starts
 * and ends at the clock's wall time, with no payload, so the next notification is due now.
 */
public final class DefaultWindowSupplier implements Supplier {
  private final Clock clock;

  public DefaultWindowSupplier(Clock clock) {
    this.clock = clock;
  }

  @Override
  public final Object get() {
    long millis = clock.wallTimeMillis();
    Timestamp2 now = TimestampUtil.create(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    MessageBuilder span = SpanMessage.DEFAULT_INSTANCE.newBuilder();
    if (!span.instance.isMutable()) {
      span.copyOnWrite();
    }
    ((SpanMessage) span.instance).lower = now;
    ((SpanMessage) span.instance).upper = now;
    MessageBuilder window = CompositeMessage.DEFAULT_INSTANCE.newBuilder();
    if (!window.instance.isMutable()) {
      window.copyOnWrite();
    }
    ((CompositeMessage) window.instance).header = (SpanMessage) span.build();
    return window.build();
  }
}

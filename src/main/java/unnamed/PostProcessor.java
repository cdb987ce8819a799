/*
 * Post-processing callback whose behaviour is chosen by kind, which each constructor sets along
 * with its own pair of values. Kind 0 decides whether stream data read from storage is complete
 * enough to return for a StreamLoader. Kind 1 turns queued network request statistics into logged
 * events and clears the reporter's pending stats. Any other kind hands the second value to a
 * listener. primary and secondary change meaning with kind, so a constructor must be paired with
 * the kind its apply branch expects.
 */
package unnamed;

import android.content.Context;

public final class PostProcessor implements Function2 {
    private final int kind;
    final Object primary;
    final Object secondary;

    @Override
    public final Object apply(Object o) {
        int sizeN;
        switch (kind) {
            case 0:
                RelationalStreamData streamUpdate = (RelationalStreamData) o;
                sizeN = streamUpdate.cards.size();
                // Direction 1 reads the forward continuation token and any other non-zero
                // direction reads the reverse one; the token is null when streamViewInfo is
                // absent.
                int directionN = ((StreamDescription) primary).direction;
                if (directionN == 0) {
                    throw null;
                }
                String cardsNextId;
                if (directionN == 1) {
                    cardsNextId = streamUpdate.streamViewInfo == null ? null : streamUpdate.streamViewInfo.forwardContinuationToken;
                } else {
                    cardsNextId = streamUpdate.streamViewInfo == null ? null : streamUpdate.streamViewInfo.reverseContinuationToken;
                }
                if (streamUpdate.streamViewInfo != null && streamUpdate.cards != null && sizeN == 0) {
                    if (cardsNextId.isEmpty()) {
                        return CachedValue.of(Optional2.of(streamUpdate), streamUpdate.getStreamViewTimestamp());
                    }
                }

                // Data is returned only when both view info and cards are present and one of these
                // holds: enough cards, reverse offset already computed, or no further page.
                // Example: with 10 cards requested, 4 cards and token "abc", and the offset flag
                // unset, the result is EMPTY; with token "" the same 4 cards are returned, stamped
                // with the view's timestamp.
                if (streamUpdate.streamViewInfo != null && streamUpdate.cards != null) {
                    if (sizeN >= ((StreamDescription) primary).numberOfCardsRequested
                            || ((StreamLoader) secondary).offsetCalculated.get()
                            || cardsNextId.isEmpty()) {
                        return CachedValue.of(Optional2.of(streamUpdate), streamUpdate.getStreamViewTimestamp());
                    }
                }
                return CachedValue.EMPTY;
            case 1: {
                RequestStatsReporter reporter = (RequestStatsReporter) primary;
                SmallArrayMap map = (SmallArrayMap) secondary;
                int size = map.count;
                for (int i = 0; i < size; i++) {
                    String key = (String) map.keyAt(i);
                    NetworkQueueStats stats = (NetworkQueueStats) map.get(key);
                    // Only this one queue key is known; any other key stops the loop with
                    // IllegalArgumentException and leaves pendingStats in place.
                    if (key.equals("scotty_queueable_createpost_request_handle")) {
                        // Success and failure counts are logged as separate events, each only when
                        // its count is positive.
                        if (stats.successCount > 0) {
                            EventDataD eventDataD = new EventDataD(
                                    reporter.account,
                                    stats.successCount, stats.successMillis,
                                    stats.successStats.cancelCount, stats.successStats.failureCount, stats.successStats.retryCount, stats.successStats.requestCount, stats.successStats.successCount);
                            Context context = reporter.context;
                            ComponentRegistry.get(context, EventLogger.class).log(context, eventDataD);
                        }
                        if (stats.failureCount > 0) {
                            EventDataC eventDataC = new EventDataC(
                                    reporter.account,
                                    stats.failureCount, stats.failureMillis,
                                    stats.failureStats.cancelCount, stats.failureStats.failureCount, stats.failureStats.retryCount, stats.failureStats.requestCount, stats.failureStats.successCount);
                            Context context2 = reporter.context;
                            ComponentRegistry.get(context2, EventLogger.class).log(context2, eventDataC);
                        }
                    } else {
                        String concat = String.valueOf(key);
                        throw new IllegalArgumentException("Unknown key: ".concat(concat));
                    }
                }
                // Cleared under the reporter's lock, after every entry has been logged.
                synchronized (reporter.lock) {
                    reporter.pendingStats = null;
                }
                return null;
            }
            default:
                ValueListener listener = (ValueListener) primary;
                listener.onValue(secondary);
                return UnitValue.INSTANCE;
        }
    }

    public PostProcessor(RequestStatsReporter reporter, SmallArrayMap map, int a) {
        this.kind = a;
        this.primary = reporter;
        this.secondary = map;
    }

    /**
     * Here the loader goes to secondary and the description to primary, the reverse of the
     * argument order.
     */
    public PostProcessor(StreamLoader loader, StreamDescription description, int kind) {
        this.kind = kind;
        this.secondary = loader;
        this.primary = description;
    }

    public PostProcessor(ValueListener listener, ByteBlob2 n, int i2) {
        this.kind = i2;
        this.primary = listener;
        this.secondary = n;
    }
}

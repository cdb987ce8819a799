package unnamed;

/** Writing shared by the event encoder's bucketed kinds (6 and 7). */
public final class ProtoEncoders {

    private ProtoEncoders() {
    }

    /**
     * Puts a histogram summary into a new sync state (its nestedState, bit 4) and that sync state
     * into the log request (bit 4), as the encoder's other kinds do with their messages.
     */
    public static void encode(MessageBuilder logBuilder, boolean encrypted, int firstBucket, int min, int max,
            int mean, int stdDev, int rate, int lastBucket) {
        MessageBuilder histogramBuilder = ProtoEventC.DEFAULT_INSTANCE.newBuilder();
        if (!histogramBuilder.instance.isMutable()) {
            histogramBuilder.ensureMutable();
        }
        ProtoEventC histogram = (ProtoEventC) histogramBuilder.instance;
        histogram.encrypted = encrypted;
        histogram.firstBucket = firstBucket;
        histogram.min = min;
        histogram.max = max;
        histogram.mean = mean;
        histogram.stdDev = stdDev;
        histogram.rate = rate;
        histogram.lastBucket = lastBucket;
        histogram.bitField |= 0xFF;
        MessageBuilder syncStateBuilder = SyncState3.DEFAULT_INSTANCE.newBuilder();
        if (!syncStateBuilder.instance.isMutable()) {
            syncStateBuilder.ensureMutable();
        }
        SyncState3 syncState = (SyncState3) syncStateBuilder.instance;
        syncState.nestedState = (ProtoEventC) histogramBuilder.build();
        syncState.count |= 4;
        if (!logBuilder.instance.isMutable()) {
            logBuilder.ensureMutable();
        }
        LogRequestProto logRequest = (LogRequestProto) logBuilder.instance;
        logRequest.target = (SyncState3) syncStateBuilder.build();
        logRequest.id |= 4;
    }
}

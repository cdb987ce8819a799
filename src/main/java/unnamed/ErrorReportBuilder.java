/*
 * Assembles MonitorEvent failure reports and passes them on. buildReport fills a builder with the
 * package name, version code, timing values, a priority from VerifierFlags, the recent event codes
 * and the failure number. The caller may add fields and then passes the builder to
 * reportException, which attaches a truncated stack trace, builds the event and hands it to the
 * sink only when reportFilter accepts it. All inputs come from the constructor and are held in
 * final fields.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ErrorReportBuilder {
    private final VersionProvider versionProvider;
    private final ReportFilter reportFilter;
    private final FailureReporter reportSink;
    private final CollectionBasisContext config;
    private final int startTime;
    private final int elapsedTime;
    /**
     * Read from tail to head in buildReport; this class never adds to it or removes from it.
     */
    private final ArrayDeque recentEvents;

    /**
     * When bit 64 shows no failure number was set, this defaults it to
     * VerificationFailure.toNumber(2), so a builder from buildReport keeps its own value.
     */
    public final void reportException(MessageBuilder2 reportBuilder) {
        MonitorEvent report;
        Throwable trace;
        String truncatedTrace;
        if ((((MonitorEvent) reportBuilder.b).level & 64) == 0) {
            if (!reportBuilder.b.I()) {
                reportBuilder.u();
            }

            MonitorEvent pending = (MonitorEvent) reportBuilder.b;
            pending.retryCount = VerificationFailure.toNumber(2);
            pending.level |= 64;
        }

        // With no stored stacktrace, a new Throwable is made here, so the trace shows the call
        // path into reportException.
        trace = (Throwable) this.config.stacktrace.or(new Throwable());
        truncatedTrace = ConsentHelpers.getTruncatedStackTrace(trace);

        if (!reportBuilder.b.I()) {
            reportBuilder.u();
        }

        MonitorEvent event = (MonitorEvent) reportBuilder.b;
        event.level |= 2048;
        event.message = truncatedTrace;
        report = (MonitorEvent) reportBuilder.q();

        // The sink gets the built event together with the full, untruncated throwable; a report
        // the filter rejects is dropped without notice.
        if (this.reportFilter.shouldReport(report)) {
            this.reportSink.report(report, Optional2.of(trace));
        }

    }

    /**
     * Returns an unbuilt builder so callers can set more fields before reportException. Each field
     * sets a bit in level: host 1, code 2, startNanos 4, endNanos 8, elapsedNanos 16, retryCount
     * 64, priority 4096.
     */
    public final MessageBuilder2 buildReport(int failure) {
        MessageBuilder2 builder = (MessageBuilder2) MonitorEvent.DEFAULT_INSTANCE.t();
        String packageName = this.config.context.getPackageName();
        if (!builder.b.I()) {
            builder.u();
        }

        MonitorEvent event = (MonitorEvent) builder.b;
        packageName.getClass();
        event.level |= 1;
        event.host = packageName;
        int versionCode = this.versionProvider.getVersionCode(this.config.context);
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.level |= 2;
        event.code = versionCode;
        long nanos = (long) this.startTime;
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.level |= 4;
        event.startNanos = nanos;
        long endNanos = -2032180703L;
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.level |= 8;
        event.endNanos = endNanos;
        // Priority is 2 when VerifierFlags.isHighPriority() is true, and 1 otherwise.
        boolean highPriority = VerifierFlags.isHighPriority();
        byte priority = 1;
        if (highPriority) {
            priority = 2;
        }

        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.level |= 4096;
        event.priority = priority;
        nanos = (long) this.elapsedTime;
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.level |= 16;
        event.elapsedNanos = nanos;
        ImmutableListBuilder eventIds = ImmutableList.builder();
        // descendingIterator walks the deque from last to first, so the event added last with
        // addLast comes first in events.
        Iterator iterator = this.recentEvents.descendingIterator();

        while (iterator.hasNext()) {
            RecentEvent entry = (RecentEvent) iterator.next();
            eventIds.add((long) entry.eventCode);
        }

        ImmutableList ids = eventIds.build();
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        event.ensureEventsMutable();
        GeneratedMessage.addAll(ids, event.events);
        if (!builder.b.I()) {
            builder.u();
        }

        event = (MonitorEvent) builder.b;
        // Sets the failure number together with bit 64, which makes reportException keep it.
        event.retryCount = VerificationFailure.toNumber(failure);
        event.level |= 64;
        return builder;
    }

    public ErrorReportBuilder(VersionProvider versionProvider, ReportFilter reportFilter, FailureReporter reportSink, CollectionBasisContext config, int startTime, int elapsedTime, ArrayDeque recentEvents) {
        this.versionProvider = versionProvider;
        this.reportFilter = reportFilter;
        this.reportSink = reportSink;
        this.config = config;
        this.startTime = startTime;
        this.elapsedTime = elapsedTime;
        this.recentEvents = recentEvents;
    }
}

/*
 * Log event builder bound to a Logger and a source message. build lets every local and then every
 * global listener see the builder. toLogEvent packs the source's bytes and the builder's fields
 * into a LogEvent2. log hands the builder once to the logger's dispatcher, which it expects to be
 * a DefaultLogDispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DirectLogEventBuilder extends LogEventBuilder {
    public EventSink sink;
    private final GeneratedMessage source;

    public DirectLogEventBuilder(Logger logger, GeneratedMessage source) {
        super(logger);
        this.source = source;
    }

    @Override
    public final PendingLogResult log() {
        // addPhenotype doubles as the used flag: the first log call sets it, so any second call
        // throws.
        if (this.addPhenotype) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        this.addPhenotype = true;
        LogDispatcher dispatcher = ((Logger) config).dispatcher;
        Logger logger = (Logger) this.config;
        DefaultLogDispatcher dispatcher_flv = (DefaultLogDispatcher) dispatcher;
        return dispatcher_flv.dispatch(this);
    }

    @Override
    public final LogEventBuilder build() {
        for (EventBuilderListener sink : (List<EventBuilderListener>) ((Logger) this.config).sinks) {
            sink.onBuild(this);
        }

        for (EventBuilderListener sink : (List<EventBuilderListener>) Logger.globalSinks) {
            sink.onBuild(this);
        }

        return this;
    }

    @Override
    public final LogEvent2 toLogEvent() {
        MessageBuilder2 builder = this.logEvent;
        // The source is serialised only at this point, so changes made to it after creation but
        // before toLogEvent are included.
        ByteBlob2 blob = this.source.toByteBlob();
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }

        RetryConfig message = (RetryConfig) builder.instance;
        RetryConfig clientInfo = RetryConfig.DEFAULT_INSTANCE;
        // Sets presence bit 2048 for the options field. Like every write here, it comes after the
        // isMutable/ensureOwnCopy check.
        message.retryCount |= 2048;
        message.options = blob;
        RetryConfig retryConfig = (RetryConfig) this.logEvent.build();
        ArrayList arrayList = this.mendelPackages;
        ArrayList arrayList2 = this.experimentTokens;
        Set set = this.phenotypes;
        // Null lists give null arrays rather than empty ones. The last argument carries the tier
        // stored by setQosTier.
        return new LogEvent2(new LogContextInfo(((Logger) this.config).packageName, BaseLogger.packageVersion(((Logger) this.config).context), this.logSourceName, this.uploadAccount, 1, ((Logger) this.config).scopes), retryConfig, retryConfig.toByteArray(), BaseLogger.toPrimitiveArray(this.testCodes), arrayList != null ? (String[]) arrayList.toArray(BaseLogger.EMPTY_STRINGS) : null, BaseLogger.toPrimitiveArray(this.experimentIds), arrayList2 != null ? (ContactSnapshot[]) arrayList2.toArray(BaseLogger.EMPTY_SNAPSHOTS) : null, set != null ? (String[]) set.toArray(BaseLogger.EMPTY_STRINGS) : null, retryConfig.statusCode);
    }
}

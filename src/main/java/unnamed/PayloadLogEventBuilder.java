package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A log event whose payload is already serialized: the bytes that its supplier gives when the
 * event is built, sent under the tag it was started with (the event's upload account slot holds
 * no account for these uploads, so the tag names the log there). Logged once, through its
 * logger's dispatcher, as DirectLogEventBuilder is.
 */
public final class PayloadLogEventBuilder extends LogEventBuilder {
    public final String tag;
    private Supplier<byte[]> payload;

    public PayloadLogEventBuilder(Logger logger, String tag) {
        super(logger);
        this.tag = tag;
    }

    public PayloadLogEventBuilder setPayload(Supplier<byte[]> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public PendingLogResult log() {
        if (this.addPhenotype) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        this.addPhenotype = true;
        return ((DefaultLogDispatcher) ((Logger) config).dispatcher).dispatch(this);
    }

    @Override
    public LogEventBuilder build() {
        for (EventBuilderListener sink : (List<EventBuilderListener>) ((Logger) config).sinks) {
            sink.onBuild(this);
        }
        for (EventBuilderListener sink : (List<EventBuilderListener>) Logger.globalSinks) {
            sink.onBuild(this);
        }
        return this;
    }

    @Override
    public LogEvent2 toLogEvent() {
        byte[] bytes = payload == null ? new byte[0] : payload.get();
        if (!logEvent.instance.isMutable()) {
            logEvent.ensureOwnCopy();
        }
        RetryConfig message = (RetryConfig) logEvent.instance;
        message.retryCount |= 2048;
        message.options = ByteBlob2.fromBytes(bytes);
        RetryConfig retryConfig = (RetryConfig) logEvent.build();
        Logger logger = (Logger) config;
        ArrayList packages = mendelPackages;
        ArrayList tokens = experimentTokens;
        Set names = phenotypes;
        return new LogEvent2(new LogContextInfo(logger.packageName,
                BaseLogger.packageVersion(logger.context), logSourceName, tag, 1, logger.scopes),
                retryConfig, retryConfig.toByteArray(), BaseLogger.toPrimitiveArray(testCodes),
                packages != null ? (String[]) packages.toArray(BaseLogger.EMPTY_STRINGS) : null,
                BaseLogger.toPrimitiveArray(experimentIds),
                tokens != null ? (ContactSnapshot[]) tokens.toArray(BaseLogger.EMPTY_SNAPSHOTS) : null,
                names != null ? (String[]) names.toArray(BaseLogger.EMPTY_STRINGS) : null,
                retryConfig.statusCode);
    }
}

/*
 * Accumulates a Config2 message in one long-lived builder and sends a snapshot of it on each
 * send(). The constructor seeds the session id and a priority of SamplingRate.forNumber(2), and
 * synchronized setters overwrite single fields. buildEvent stamps elapsed time and the results of
 * two context functions, then wraps the config with the session Ref in a Bundle2 for the sink. The
 * builder is shared across calls, so values set earlier persist into later events until
 * overwritten.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Function;

public final class FunctionSender implements EventSender {
    private final ServiceEnvironment context;
    private final MetricEventSink sink;
    private final Ref sessionInfo;
    private final Timer timer;
    private final Function firstValueFunction;
    private final Function secondaryFunction;
    private final MessageBuilder builder;

    public FunctionSender(ServiceEnvironment context, UUID sessionId, Timer timer, MetricEventSink sink, UUID refId, Function firstValueFunction, Function secondaryFunction) {
        this.context = context;
        this.sink = sink;
        // The Ref is created once per sender and reused in every bundle.
        this.sessionInfo = LazyInitLock.createRef(context, refId);
        this.timer = timer;
        this.firstValueFunction = firstValueFunction;
        this.secondaryFunction = secondaryFunction;

        MessageBuilder configBuilder = Config2.DEFAULT_INSTANCE.newBuilder();
        String idString = sessionId.toString();

        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        idString.getClass();
        // The session UUID string goes into the mode field; getClass() rejects a null string
        // before the write.
        config.mode = idString;

        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        ((Config2) configBuilder.message).priority = SamplingRate.forNumber(2);

        this.builder = configBuilder;
    }

    /**
     * Synchronized with the setters, so a snapshot never interleaves with a field update.
     */
    private final synchronized Bundle2 buildEvent() {
        MessageBuilder configBuilder = builder;
        // Elapsed time is converted to nanoseconds, so a timer showing 1.5 seconds gives
        // 1500000000.
        long elapsed = DurationConverter.toNanos(timer.elapsed());

        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        config.timeout = elapsed;

        // Both functions must return Integer, or the cast throws ClassCastException; the secondary
        // result goes to interval and the first result to deadline.
        long secondaryValue = ((Integer) secondaryFunction.apply(context)).longValue();
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        ((Config2) configBuilder.message).interval = secondaryValue;

        long firstValue = ((Integer) firstValueFunction.apply(context)).longValue();
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        ((Config2) configBuilder.message).deadline = firstValue;

        MessageBuilder bundleBuilder = Bundle2.DEFAULT_INSTANCE.newBuilder();

        Ref ref = sessionInfo;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle = (Bundle2) bundleBuilder.message;
        ref.getClass();
        bundle.ref = ref;

        MessageBuilder configBuilder2 = builder;
        if (!bundleBuilder.message.isMutable()) bundleBuilder.makeMutable();
        Bundle2 bundle2 = (Bundle2) bundleBuilder.message;
        Config2 config2 = (Config2) configBuilder2.build();
        config2.getClass();
        bundle2.config = config2;
        // Sets bit 0 of the bundle's count alongside the config.
        bundle2.count |= 1;

        return (Bundle2) bundleBuilder.build();
    }

    @Override
    public final void send() {
        // buildEvent holds the lock; sink.send runs after it returns, outside the lock.
        Bundle2 event = buildEvent();
        sink.send(context, event);
    }

    public final synchronized void setTrigger(AssistiveFeatureType trigger) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        config.retries = trigger.getNumber();
    }

    public final synchronized void setEnabled(boolean enabled) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        config.enabled = enabled;
    }

    public final synchronized void setDepth(int depth) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        config.offset = depth;
    }

    public final synchronized void setCount(int count) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        config.limit = count;
    }

    public final synchronized void setResultCode(int resultCode) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        // The stored count is Indexes.toZeroBased of the argument rather than the argument itself.
        config.count = Indexes.toZeroBased(resultCode);
    }

    public final synchronized void setErrorType(int errorType) {
        MessageBuilder configBuilder = builder;
        if (!configBuilder.message.isMutable()) configBuilder.makeMutable();
        Config2 config = (Config2) configBuilder.message;
        Config2 defaultConfig = Config2.DEFAULT_INSTANCE;
        // Overwrites the priority that the constructor seeded.
        config.priority = SamplingRate.forNumber(errorType);
    }

    public final void recordFailure(Throwable throwable) {
        // A status code of 0 throws NullPointerException via throw null. Any other code is
        // decremented, mapped through ErrorTypes.forErrorCode and stored as the priority; for
        // example, a status code of 3 passes 2 to forErrorCode.
        int errorCode = LazyInitLock.toStatusCode(throwable);

        int kind = errorCode - 1;
        if (errorCode == 0) throw null;

        setErrorType(ErrorTypes.forErrorCode(kind));
    }
}

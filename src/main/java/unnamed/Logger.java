/*
 * Logger that holds listener lists for DirectLogEventBuilder and creates those builders. The
 * three-argument constructor fills in default scopes, a dispatcher from
 * DefaultLogDispatcher.create, a DefaultLogSink and the false supplier. newBuilder returns a
 * LoggerBuilder, whose build passes no dispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger extends BaseLogger {
    /**
     * Listeners here run for the builders of every Logger, after each instance's own sinks.
     */
    public static final List globalSinks = new CopyOnWriteArrayList();
    public final List sinks = new CopyOnWriteArrayList();

    public Logger(Context context, String source, String pseudonymous) {
        this(context, source, pseudonymous, IdScope.DEFAULT_SCOPES, DefaultLogDispatcher.create(context, SharedSupplier.dispatcherSupplier), new DefaultLogSink(context), SharedSupplier.falseSupplier);
    }

    public Logger(Context applicationContext, String source, String pseudonymous, EnumSet pseudonymousIdsUsedWithScopes, LogDispatcher dispatcher, LogSink loggerDispatcher, SupplierHolder clock) {
        super(applicationContext, source, pseudonymous, pseudonymousIdsUsedWithScopes, dispatcher, loggerDispatcher, clock);
    }

    @Deprecated
    public final DirectLogEventBuilder createEventBuilder(GeneratedMessage source) {
        Checks.checkNotNull(source);
        return new DirectLogEventBuilder(this, source);
    }

    public final DirectLogEventBuilder createEventBuilderWithExtension(GeneratedMessage source, EventSink sink) {
        Checks.checkNotNull(source);
        // The source is checked first. A null sink still throws, but only after the builder has
        // been made, and that builder is then dropped.
        DirectLogEventBuilder builder = new DirectLogEventBuilder(this, source);
        Checks.checkNotNull(sink);
        builder.sink = sink;
        return builder;
    }

    public static LoggerBuilder newBuilder(Context context, String source) {
        return new LoggerBuilder(context, source);
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

/** The client that the app's events are logged through: the feature they are logged for, the encoders of each kind of event (by event class), where an event was logged from, the delegate told of the results, and the executor and handler of the sends. */
public final class EventLogClient {
    private final Context context;
    private final AppFeature feature;
    private final ResourceSupplier encoders;
    private final EventContext eventContext;
    private final ObjectDelegate delegate;
    private final Executor executor;
    /** The handler whose logger the events are sent through (AnalyticsTransmitRunnable). */
    public final ApiResultHandler handler;
    /** The number of the state that the client's flow is in, counted from 1; an event logs it less one. */
    public int sequence = 1;

    public EventLogClient(Context context, AppFeature feature, ResourceSupplier encoders, EventContext eventContext, ObjectDelegate delegate, Executor executor, ApiResultHandler resultHandler) {
        this.context = context;
        this.feature = feature;
        this.encoders = encoders;
        this.eventContext = eventContext;
        this.delegate = delegate;
        this.executor = executor;
        this.handler = resultHandler;
    }

    /**
     * The feature that an event of the bundle is logged for: this client's, as no bundle of this
     * build names another.
     */
    public AppFeature featureFrom(Bundle bundle) {
        return feature;
    }
}

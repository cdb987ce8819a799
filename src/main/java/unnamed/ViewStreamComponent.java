package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The parts that a stream view is built from: its config, the context, the source of its events, the executor, the stream registries made on first use, the error logging endpoint and the provider of the scheduled executor. */
public final class ViewStreamComponent {
    private final ConfigHolder configHolder;
    private final Context context;
    private final EventSource eventSource;
    private final Executor executor;
    private final LazyHandle streamRegistries;
    private final Result errorLoggingEndpoint;
    private final Provider2 scheduledExecutorProvider;

    public ViewStreamComponent(ConfigHolder configHolder, Context context, EventSource eventSource, Executor executor, LazyHandle streamRegistries, Result errorLoggingEndpoint, Provider2 scheduledExecutorProvider) {
        this.configHolder = configHolder;
        this.context = context;
        this.eventSource = eventSource;
        this.executor = executor;
        this.streamRegistries = streamRegistries;
        this.errorLoggingEndpoint = errorLoggingEndpoint;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }
}

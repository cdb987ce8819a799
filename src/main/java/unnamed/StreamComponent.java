package unnamed;

import android.content.Context;

/** The parts that a stream is built from: its config, the context, the scheduled executor of its timed work, the stream registries made on first use, and the providers of its context and executor. */
public final class StreamComponent {
    private final ConfigHolder configHolder;
    private final Context context;
    private final ScheduledExecutor scheduledExecutor;
    private final LazyHandle streamRegistries;
    private final Provider2 contextProvider;
    private final Clock clock;
    private final Provider2 executorProvider;

    public StreamComponent(ConfigHolder configHolder, Context context, ScheduledExecutor scheduledExecutor, LazyHandle streamRegistries, Provider2 contextProvider, Clock clock, Provider2 executorProvider) {
        this.configHolder = configHolder;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.streamRegistries = streamRegistries;
        this.contextProvider = contextProvider;
        this.clock = clock;
        this.executorProvider = executorProvider;
    }
}

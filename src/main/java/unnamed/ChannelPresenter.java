package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Presents a channel: its handler, the context and config it runs with, the scheduled executor of its timed work; the lazy value and the provider are asked for only when needed. */
public final class ChannelPresenter {
    private final ChannelHandler channelHandler;
    private final Context context;
    private final ConfigValue configValue;
    private final ScheduledExecutor scheduledExecutor;
    private final LazyHandle lazyValue;
    private final TextFormatter textFormatter;
    private final StatsSource statsSource;
    private final DependencyProvider provider;
    private final Executor executor;

    public ChannelPresenter(ChannelHandler channelHandler, Context context, ConfigValue configValue, ScheduledExecutor scheduledExecutor, LazyHandle lazyValue, TextFormatter textFormatter, StatsSource statsSource, DependencyProvider provider, Executor executor) {
        this.channelHandler = channelHandler;
        this.context = context;
        this.configValue = configValue;
        this.scheduledExecutor = scheduledExecutor;
        this.lazyValue = lazyValue;
        this.textFormatter = textFormatter;
        this.statsSource = statsSource;
        this.provider = provider;
        this.executor = executor;
    }
}

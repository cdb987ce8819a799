package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds a fresh FetchConfig on each get from its twelve providers.
 */
public final class FetchConfigProvider implements Factory {
	private final Provider ioDispatcherProvider;
	private final Provider blockingDispatcherProvider;
	private final Provider executorProvider;
	private final Provider clockProvider;
	private final Provider lightDispatcherProvider;
	private final Provider concurrencyProvider;
	private final Provider tagsProvider;
	private final Provider metadataProvider;
	private final Provider schedulerProvider;
	private final Provider backgroundDispatcherProvider;
	private final Provider uiDispatcherProvider;
	private final Provider settingsProvider;

	@Override
	public final FetchConfig get() {
		// Dispatchers and the scheduler stay lazy so they are created only when first used; the
		// executor, clock, tags, metadata and settings are resolved now. The concurrency, tags and
		// settings providers are cast to concrete factory types, so passing any other Provider
		// there fails with ClassCastException.
		return new FetchConfig(LazyValues.lazy(ioDispatcherProvider), LazyValues.lazy(blockingDispatcherProvider),
				(Executor) executorProvider.get(), (ObjectDelegate) clockProvider.get(), LazyValues.lazy(lightDispatcherProvider),
				((ConcurrencyFactory) concurrencyProvider).getValue(), ((SetBindingFactory) tagsProvider).get(), (Map) metadataProvider.get(),
				LazyValues.lazy(schedulerProvider), LazyValues.lazy(backgroundDispatcherProvider), LazyValues.lazy(uiDispatcherProvider),
				((ClockProvider) settingsProvider).get());
	}

	public FetchConfigProvider(
			Provider ioDispatcherProvider,
			Provider blockingDispatcherProvider,
			Provider executorProvider,
			Provider clockProvider,
			Provider lightDispatcherProvider,
			Provider concurrencyProvider,
			Provider tagsProvider,
			Provider metadataProvider,
			Provider schedulerProvider,
			Provider backgroundDispatcherProvider,
			Provider uiDispatcherProvider,
			Provider settingsProvider) {
		this.ioDispatcherProvider = ioDispatcherProvider;
		this.blockingDispatcherProvider = blockingDispatcherProvider;
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
		this.lightDispatcherProvider = lightDispatcherProvider;
		this.concurrencyProvider = concurrencyProvider;
		this.tagsProvider = tagsProvider;
		this.metadataProvider = metadataProvider;
		this.schedulerProvider = schedulerProvider;
		this.backgroundDispatcherProvider = backgroundDispatcherProvider;
		this.uiDispatcherProvider = uiDispatcherProvider;
		this.settingsProvider = settingsProvider;
	}
}

/*
 * Builds a new FetchConfig on each get from twelve providers, one per constructor argument and in
 * the same order. The five dispatcher providers are passed through Providers2.lazy rather than
 * called, while executor, clock and metadata are fetched at once. Concurrency, tags and settings
 * are read through casts to ConcurrencyFactory, SetProvider and ClockProvider, so those three
 * arguments must be of exactly those classes or get throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchConfigProvider implements Factory2 {
	private final Provider2 ioDispatcherProvider;
	private final Provider2 blockingDispatcherProvider;
	private final Provider2 executorProvider;
	private final Provider2 clockProvider;
	private final Provider2 lightDispatcherProvider;
	private final Provider2 concurrencyProvider;
	private final Provider2 tagsProvider;
	private final Provider2 metadataProvider;
	private final Provider2 schedulerProvider;
	private final Provider2 backgroundDispatcherProvider;
	private final Provider2 uiDispatcherProvider;
	private final Provider2 settingsProvider;

	@Override
	public final FetchConfig get() {
		// Argument order must match the FetchConfig constructor: io, blocking, executor, clock,
		// light, concurrency, tags, metadata, scheduler, background, ui, settings.
		return new FetchConfig(Providers2.lazy(ioDispatcherProvider), Providers2.lazy(blockingDispatcherProvider),
				(Executor) executorProvider.get(), (ObjectDelegate) clockProvider.get(), Providers2.lazy(lightDispatcherProvider),
				((ConcurrencyFactory) concurrencyProvider).getValue(), ((SetProvider) tagsProvider).get(), (Map) metadataProvider.get(),
				Providers2.lazy(schedulerProvider), Providers2.lazy(backgroundDispatcherProvider), Providers2.lazy(uiDispatcherProvider),
				((ClockProvider) settingsProvider).get());
	}

	/**
	 * Stores each provider without calling it; nothing is resolved until get.
	 */
	public FetchConfigProvider(
			Provider2 ioDispatcherProvider,
			Provider2 blockingDispatcherProvider,
			Provider2 executorProvider,
			Provider2 clockProvider,
			Provider2 lightDispatcherProvider,
			Provider2 concurrencyProvider,
			Provider2 tagsProvider,
			Provider2 metadataProvider,
			Provider2 schedulerProvider,
			Provider2 backgroundDispatcherProvider,
			Provider2 uiDispatcherProvider,
			Provider2 settingsProvider) {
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

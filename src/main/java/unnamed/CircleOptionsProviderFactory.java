/*
 * Builds a CircleOptionsProvider from eleven injected providers, fetching each dependency again on
 * every get() call, so each call returns a new instance. create passes its arguments to the
 * constructor in the same order. get() casts four of the providers themselves, and the values they
 * return, to fixed types, so a provider of any other type causes a ClassCastException there.
 */
package unnamed;

import android.content.Context;

public final class CircleOptionsProviderFactory implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 clockProvider;
    private final Provider2 dataStoreProvider;
    private final Provider2 helperProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 experimentsProvider;
    private final Provider2 storeProvider;
    private final Provider2 settingsProvider;
    private final Provider2 resourcesProvider;
    private final Provider2 loggerProvider;
    private final Provider2 preferencesProvider;

    public static CircleOptionsProvider create(Context context, ProfileData account, StreamCache settings, SubscriptionOptionsFragmentPeer resourceProvider, Clock experiments, AccountStore preferences, CirclesDataServiceStub helper, SystemGroupsStub dataStore, ListeningExecutor eventLogger) {
        return new CircleOptionsProvider(context, account, settings, resourceProvider, experiments, preferences, helper, dataStore, eventLogger);
    }

    @Override
    public final CircleOptionsProvider get() {
        Context context = ((ContextSupplier) this.contextProvider).get();
        ProfileData account = ((ProfileDataProvider) this.storeProvider).get();
        StreamCache settings = (StreamCache) this.settingsProvider.get();
        SubscriptionOptionsFragmentPeer resourceProvider = (SubscriptionOptionsFragmentPeer) this.resourcesProvider.get();
        Clock experiments = (Clock) this.experimentsProvider.get();
        AccountStore preferences = (AccountStore) this.preferencesProvider.get();
        LoggerService logger = (LoggerService) this.loggerProvider.get();
        LocalDataStore localStore = (LocalDataStore) this.dataStoreProvider.get();
        // The argument slots do not follow the provider names. clockProvider supplies the
        // SystemGroupsStub data store, experimentsProvider supplies the Clock, and storeProvider
        // supplies the account.
        return create(context, account, settings, resourceProvider, experiments, preferences, ((RequestBuilderProviderFactory) this.helperProvider).get(), ((CircleStoreFactory) this.clockProvider).get(), (ListeningExecutor) this.eventLoggerProvider.get());
    }

    /**
     * The parameter order differs from the field declaration order. Callers must pass providers in
     * this order, because get() casts each slot's provider or its value to a fixed type.
     */
    public CircleOptionsProviderFactory(Provider2 contextProvider, Provider2 storeProvider, Provider2 settingsProvider, Provider2 resourcesProvider, Provider2 experimentsProvider, Provider2 preferencesProvider, Provider2 loggerProvider, Provider2 dataStoreProvider, Provider2 helperProvider, Provider2 clockProvider, Provider2 eventLoggerProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.experimentsProvider = experimentsProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.helperProvider = helperProvider;
        this.clockProvider = clockProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }
}

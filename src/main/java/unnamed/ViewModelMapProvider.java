/*
 * Builds two view-model factories, one from a saved-state owner and one from app-component
 * providers. getViewModels returns them keyed by the same two class-name strings that
 * AccountHomeComponent.getFactoryDecorator lists.
 */
package unnamed;

import java.util.Map;

public final class ViewModelMapProvider implements ViewModelMapSource, GeneratedComponentMarker {
    private AppComponent component;
    private Provider2 context;
    private Provider2 futuresViewModel;
    private Provider2 subscriptionViewModel;

    public ViewModelMapProvider(AppComponent appComponentArg, SavedStateOwner savedStateRegistryOwnerArg) {
        this.component = appComponentArg;
        this.context = FragmentProvider.of(savedStateRegistryOwnerArg);
        Provider2 applicationContext = appComponentArg.applicationContextProvider;
        Provider2 lightweightExecutor = appComponentArg.lightweightExecutorProvider;
        // The futures factory takes the saved-state owner, the application context and the
        // lightweight executor. The subscription factory below reuses that same executor provider.
        this.futuresViewModel = new TripleArgFactory(this.context, applicationContext, lightweightExecutor, 11, (boolean[]) null);
        Provider2 userManager = appComponentArg.userManagerProvider;
        Provider2 systemHealth = appComponentArg.systemHealthProvider;
        this.subscriptionViewModel = new TripleArgFactory(userManager, systemHealth, lightweightExecutor, 13, (byte[]) null);
    }

    @Override
    public final Map getViewModels() {
        // Builds a new two-entry map on each call, but it always holds the same two factory
        // objects created in the constructor.
        return FixedMap.pair("com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel", this.futuresViewModel, "com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel", this.subscriptionViewModel);
    }

    /**
     * Leaves all fields null, so getViewModels then maps both keys to null.
     */
    public ViewModelMapProvider() {
    }
}

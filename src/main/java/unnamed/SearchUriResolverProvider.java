/*
 * Builds a new kind 0 SearchUriResolver on each get, from the context supplier and the intent
 * factory provider; each provider must be of the type its cast expects.
 */
package unnamed;

import android.content.Context;

public final class SearchUriResolverProvider implements Factory2 {
    private final Provider2 contextProvider;
    private final Provider2 searchProvider;

    public SearchUriResolverProvider(Provider2 contextProvider, Provider2 searchProvider) {
        this.contextProvider = contextProvider;
        this.searchProvider = searchProvider;
    }

    @Override
    public final SearchUriResolver get() {
        Context context = ((ContextSupplier) this.contextProvider).get();
        IntentFactoryApi intentFactory = ((IntentFactoryProvider2)this.searchProvider).get();
        return new SearchUriResolver(context, intentFactory, 0);
    }
}

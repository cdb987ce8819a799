/*
 * Holds the search query and selects the stream provider for the search screen's stream manager.
 * With an empty query the fixed empty provider is used. Otherwise a new autocomplete provider is
 * taken from the factory and configured with the query. The constructor configures the manager's
 * status listener, cache and refresh behaviour, and setSearchQuery switches providers whenever the
 * query changes.
 */
package unnamed;

import android.text.TextUtils;

public final class SearchPeer {
    public final StreamViewManager streamManager;
    private final ListenableFetcher emptyProvider;
    private final Provider2 provider;
    public String searchQuery;

    public final StreamProvider getStreamProvider() {
        // A null or empty query always gets the shared empty provider, so no autocomplete RPC is
        // sent.
        if (TextUtils.isEmpty(searchQuery)) {
            return emptyProvider;
        }
        // Each call gets a new provider from the factory and sets its query right away, because
        // fetchCards rejects an empty query.
        AutocompleteStreamProvider autocompleteProvider =
                ((AutocompleteStreamProviderFactory) provider).get();
        autocompleteProvider.searchQuery = searchQuery;
        return autocompleteProvider;
    }

    public final void setSearchQuery(String query) {
        searchQuery = query;
        // The provider is rebuilt from the new query and installed at once; an empty query
        // switches back to the empty provider.
        streamManager.setProvider(getStreamProvider());
    }

    public SearchPeer(String query, Provider2 autocompleteProvider, ListenableFetcher empty,
            StreamViewManager manager, StatusViewController statusController) {
        this.searchQuery = query;
        this.provider = autocompleteProvider;
        this.emptyProvider = empty;
        this.streamManager = manager;
        manager.setStatusListener(statusController);
        // Manager settings are applied before forceReload, and replaceOnRefresh is set at the end
        // so refreshes replace the list.
        manager.cachePolicy = DurationUnit.FEW_SECONDS;
        manager.initialNewDataPolicy = 2;
        manager.forceReload();
        manager.clearAdapterFactory();
        manager.replaceOnRefresh = true;
    }
}

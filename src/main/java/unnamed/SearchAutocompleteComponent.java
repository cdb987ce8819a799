package unnamed;

import android.content.Context;

/**
 * The component of a SearchFragment2 (the search page's suggestions): that of any TikTok fragment,
 * and the fragment's peer, which shows the account's search history for an empty query and the
 * autocomplete cards of the query (its argument) otherwise, both over the account's service stub.
 */
public final class SearchAutocompleteComponent extends FragmentComponent implements SearchPeerSupplier {
  public SearchAutocompleteComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public SearchPeer getPeer() {
    Context context = fragment.getContext();
    AccountStore store = (AccountStore) appComponent.accountStoreProvider.get();
    DomainRestrictionPeer cards = new DomainRestrictionPeer(context, getProfileData(), store,
        new AccountHelper(fragment.getActivity()), (StringResolver) appComponent.stringResolverProvider.get());
    Provider2 autocomplete = new AutocompleteStreamProviderFactory(new DialogPeerProvider(this::accountStub),
        () -> cards, appComponent.executorProvider);
    ListenableFetcher history = new ListenableFetcher(context, store, new AccountId(getProfileData().accountId),
        new CollexionService(accountStub()), (SearchHistoryHostFragment) null, 3);
    return new SearchPeer(getPeerKey(), autocomplete, history, (StreamViewManager) streamViewManagerProvider.get(),
        (StatusViewController) statusViewControllerProvider.get());
  }
}

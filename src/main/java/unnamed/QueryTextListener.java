/*
 * Adapts query text events to one of four search screens, chosen by the type code passed with the
 * target. Types 0 and 1 and any other value handle a submitted non-empty query the same way for
 * SearchFragmentPeer, CollexionSearchFragmentPeer and SearchPeer2. Each re-logs the page
 * impression, hides the keyboard, shows results only when the query changed, and clears focus.
 * Type 2 drives SearchStreamPeer2: it also rebuilds its tab pager, records search history and
 * reacts to typed text.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;

public final class QueryTextListener implements QueryTextHandler {
    /**
     * Must match the cast used in the switches: 0 for SearchFragmentPeer, 1 for
     * CollexionSearchFragmentPeer, 2 for SearchStreamPeer2 and any other value for SearchPeer2. A
     * mismatch fails with ClassCastException on the first event.
     */
    private final int type;
    final Object target;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 0:
                // An empty or null query returns false and changes nothing.
                if (!TextUtils.isEmpty(query)) {
                    // Clearing and then logging once records a fresh impression of the page's view
                    // on each submit.
                    View searchContainer = ((SearchFragmentPeer) target).fragment.getView();
                    ((SearchFragmentPeer) target).eventLogger.clearImpression(searchContainer);
                    ((SearchFragmentPeer) target).eventLogger.logImpressionOnce(searchContainer);
                    ActivityUtil.hideKeyboard(((SearchFragmentPeer) target).searchView);
                    // Resubmitting the same query still logs and hides the keyboard, but the
                    // current results fragment is kept.
                    if (!TextUtils.equals(query, ((SearchFragmentPeer) target).query)) {
                        ((SearchFragmentPeer) target).query = query;
                        ((SearchFragmentPeer) target).showResultsFragment();
                    }
                    ((SearchFragmentPeer) target).searchView.clearFocus();
                    return true;
                }
                return false;

            case 1:
                if (!TextUtils.isEmpty(query)) {
                    View fragmentView = ((BaseFragment) ((CollexionSearchFragmentPeer) target).fragment).getView();
                    ((Peer) ((CollexionSearchFragmentPeer) target).session).clearImpression(fragmentView);
                    ((Peer) ((CollexionSearchFragmentPeer) target).session).logImpressionOnce(fragmentView);
                    ActivityUtil.hideKeyboard((View) ((CollexionSearchFragmentPeer) target).searchView);
                    if (!TextUtils.equals(query, (CharSequence) ((CollexionSearchFragmentPeer) target).searchQuery)) {
                        ((CollexionSearchFragmentPeer) target).searchQuery = query;
                        ((CollexionSearchFragmentPeer) target).showSearchFragment();
                    }
                    ((SearchView) ((CollexionSearchFragmentPeer) target).searchView).clearFocus();
                    return true;
                }
                return false;

            case 2: {
                // Unlike the other types, this one trims the query, accepts it even when empty,
                // and always returns true.
                query = query.trim();
                View streamView = ((SearchStreamPeer2) target).fragment.getView();
                ((SearchStreamPeer2) target).eventLogger.clearImpression(streamView);
                ((SearchStreamPeer2) target).eventLogger.logImpressionOnce(streamView);
                // The trimmed query is stored, and the pager gets a fresh adapter built with it.
                // Then a tab is picked: 1 when NotificationChannelHelper.isHashtag accepts the
                // query, otherwise 0.
                ActivityUtil.hideKeyboard(((SearchStreamPeer2) target).searchView);
                ((SearchStreamPeer2) target).submittedQuery = query;
                ((SearchStreamPeer2) target).viewPager.setAdapter(new SearchStreamPagerAdapter(((SearchStreamPeer2) target).fragment,
                        ((SearchStreamPeer2) target).tabs, ((SearchStreamPeer2) target).submittedQuery));
                ((SearchStreamPeer2) target).selectTab(NotificationChannelHelper.isHashtag(((SearchStreamPeer2) target).submittedQuery) ? 1
                        : 0);
                // The account is looked up by the peer's account id; checkState throws if it is a
                // plus page, before any history is written.
                AccountDataReader accountData = ((SearchStreamPeer2) target).accountInfo.getAccount(((SearchStreamPeer2) target)
                        .accountIdentifier.accountId);
                Checks.checkState(!accountData.getBoolean2("is_plus_page"));
                // Managed accounts don't record search history.
                if (!accountData.getBoolean2("is_managed_account")) {
                    RecommendedStreamFragmentPeer tabSelector = ((SearchStreamPeer2) target).tabSelector;
                    String searchTerm = ((SearchStreamPeer2) target).submittedQuery;
                    // Builds an AddSearchHistoryEntry request holding the trimmed query as the
                    // entry text.
                    MessageBuilder searchHistoryRequest = SearchHistoryRequest.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder entry = SearchHistoryEntry.DEFAULT_INSTANCE.newBuilder();
                    if (!entry.instance.isMutable()) {
                        entry.makeMutable();
                    }
                    SearchHistoryEntry entry3 = (SearchHistoryEntry) entry.instance;
                    searchTerm.getClass();
                    entry3.flags |= 1;
                    entry3.text = searchTerm;
                    if (!searchHistoryRequest.instance.isMutable()) {
                        searchHistoryRequest.makeMutable();
                    }
                    SearchHistoryRequest searchHistoryRequest2 = (SearchHistoryRequest) searchHistoryRequest.instance;
                    SearchHistoryEntry entry2 = (SearchHistoryEntry) entry.build();
                    entry2.getClass();
                    searchHistoryRequest2.entry = entry2;
                    searchHistoryRequest2.flags |= 1;
                    SearchHistoryRequest request = (SearchHistoryRequest) searchHistoryRequest.build();
                    Object stubHolder = tabSelector.target;
                    RpcRequest rpcRequest = new RpcRequest();
                    // The trace section covers the call and is attached to its future; on a throw
                    // it is closed, with any close error suppressed onto the original.
                    ScopedResource scope = TraceSection.begin("RPC:AddSearchHistoryEntry");
                    ChainedFuture future;
                    try {
                        Object client = ((CollexionService) stubHolder).stub;
                        Descriptor requestDescriptor = SearchHistoryRequest.descriptor;
                        Descriptor responseDescriptor = SearchHistoryResponse.descriptor;
                        future = ((Descriptor) client).call(rpcRequest, requestDescriptor, responseDescriptor, request);
                        scope.attach(future);
                    } catch (Throwable localThrowable4) {
                        try {
                            scope.close();
                        } catch (Throwable localThrowable5) {
                            Utils.addSuppressed(localThrowable4, localThrowable5);
                        }
                        throw localThrowable4;
                    }
                    scope.close();
                    // The history call is not awaited: a failure is only logged, and the progress
                    // UI below is shown right away.
                    FutureUtils2.logOnFailure(future, "Error adding search history entry.");
                }
                ((SearchStreamPeer2) target).showProgress();
                ((SearchStreamPeer2) target).searchView.clearFocus();
                return true;
            }

            default:
                if (!TextUtils.isEmpty(query)) {
                    // Any type other than 0, 1 and 2 lands here and treats target as a
                    // SearchPeer2.
                    View searchProviderView = ((SearchPeer2) target).fragment.getView();
                    ((SearchPeer2) target).searchProvider.clearImpression(searchProviderView);
                    ((SearchPeer2) target).searchProvider.logImpressionOnce(searchProviderView);
                    ActivityUtil.hideKeyboard(((SearchPeer2) target).searchView);
                    if (!TextUtils.equals(query, ((SearchPeer2) target).query)) {
                        ((SearchPeer2) target).query = query;
                        ((SearchPeer2) target).showResultsFragment();
                    }
                    ((SearchPeer2) target).searchView.clearFocus();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void onQueryTextChange(String newText) {
        // Only type 2 reacts to text changes; types 0 and 1 and any other value ignore them.
        switch (type) {
            case 0:
            case 1:
                break;
            case 2:
                ((SearchStreamPeer2) target).typedQuery = newText;
                if (!((SearchStreamPeer2) target).isContentShown()) {
                    ((SearchStreamPeer2) target).showContent();
                }
                ((SearchStreamPeer2) target).searchResults.getPeer().setSearchQuery(newText);
                break;
            default:
                return;
        }
    }

    /**
     * Each constructor stores the peer and the code without checking them; the switches cast
     * target according to type.
     */
    public QueryTextListener(CollexionSearchFragmentPeer peer, int typ) {
        type = typ;
        target = peer;
    }

    public QueryTextListener(SearchFragmentPeer peer, int typ) {
        type = typ;
        target = peer;
    }

    public QueryTextListener(SearchStreamPeer2 peer, int typ) {
        type = typ;
        target = peer;
    }

    public QueryTextListener(SearchPeer2 peer, int typ) {
        type = typ;
        target = peer;
    }
}

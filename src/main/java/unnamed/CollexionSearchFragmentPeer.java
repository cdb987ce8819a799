/*
 * Holds the state behind CollexionSearchFragment: the current query, the SearchView built for the
 * menu, the listener tracer and the visual element peer. Its constructor seeds the query from the
 * arguments, sets the root logging element and turns on the fragment's options menu.
 * showSearchFragment puts a results fragment carrying the current query into the search container.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

public final class CollexionSearchFragmentPeer {
    public Object searchView;
    public Object searchQuery;
    public final Object controller;
    public final Object fragment;
    public final Object session;
    
    public CollexionSearchFragmentPeer(final SearchCollexionsArguments searchCollexionsArguments, final CollexionSearchFragment fragment, final ActionLogger sessionConfig, final Peer session, final ListenerTracer controller) {
        super();
        this.searchQuery = searchCollexionsArguments.query;
        this.fragment = fragment;
        this.controller = controller;
        this.session = session;
        sessionConfig.setRootElement(ConstantsGroupR.INSTANCE);
        fragment.setHasOptionsMenu(true);
    }
    
    /**
     * Builds new arguments with only the query set (presence bit 0x1) and replaces whatever fills
     * the container. A null query throws from getClass before the results fragment is created.
     */
    public final void showSearchFragment() {
        final FragmentTransaction transaction = ((CollexionSearchFragment) this.fragment).getChildFragmentManager().beginTransaction();
        final MessageBuilder builder = SearchCollexionsArguments.DEFAULT_INSTANCE.newBuilder();
        final Object searchQuery = this.searchQuery;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        final SearchCollexionsArguments searchCollexionsArguments = (SearchCollexionsArguments) builder.message;
        searchQuery.getClass();
        searchCollexionsArguments.flags |= 0x1;
        searchCollexionsArguments.query = (String) searchQuery;
        final SearchCollexionsArguments searchCollexionsArguments3 = (SearchCollexionsArguments) builder.build();
        final SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        ContextUnwrapper.initializeArguments(searchResultsFragment);
        ContextUnwrapper.putArgument(searchResultsFragment, searchCollexionsArguments3);
        transaction.replace(R.id.ordered_collexion_search_layout_id, searchResultsFragment);
        transaction.commit();
    }
}

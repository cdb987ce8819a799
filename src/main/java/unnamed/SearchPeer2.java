/*
 * Holds the search screen's state and actions for SearchFragment3: the current query, the
 * SearchView the fragment installs, and the step that puts a results fragment for that query into
 * the fragment's container.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

public final class SearchPeer2 {
    public SearchView searchView;
    public String query;
    public final SearchFragment3 fragment;
    public final ListenerTracer resultsProvider;
    public final Peer searchProvider;

    public SearchPeer2(SearchSquaresArguments args, SearchFragment3 fragment, ActionLogger pageTracker, Peer searchProvider, ListenerTracer resultsProvider) {
        query = args.query;
        this.fragment = fragment;
        this.resultsProvider = resultsProvider;
        this.searchProvider = searchProvider;
        pageTracker.setRootElement(ConstantsGroupR.PAGE);
        // Enables the options menu so the fragment's onCreateOptionsMenu runs and installs the
        // SearchView.
        fragment.setHasOptionsMenu(true);
    }

    public final void showResultsFragment() {
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        MessageBuilder builder = SearchSquaresArguments.DEFAULT_INSTANCE.newBuilder();
        String str = query;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SearchSquaresArguments searchSquaresArguments = (SearchSquaresArguments) builder.instance;
        // A null query throws NullPointerException here; bit 1 then marks the query as set in the
        // new arguments.
        str.getClass();
        searchSquaresArguments.bitField0 |= 1;
        searchSquaresArguments.query = str;
        SearchSquaresArguments searchSquaresArguments2 = (SearchSquaresArguments) builder.build();
        SearchResultsFragment2 searchResultsFragment = new SearchResultsFragment2();
        ContextUnwrapper.initializeArguments(searchResultsFragment);
        ContextUnwrapper.putArgument(searchResultsFragment, searchSquaresArguments2);
        // replace swaps out any child already in the container, so calling this again leaves one
        // results fragment, for the current query.
        transaction.replace(2131429102, searchResultsFragment);
        transaction.commit();
    }
}

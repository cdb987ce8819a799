/*
 * State and actions behind SearchFragment's UI: the current query, the action bar SearchView, and
 * the step that swaps in a results fragment. The constructor takes the starting query from the
 * arguments, logs the screen as opened and turns on the options menu.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

public final class SearchFragmentPeer {
    public final ListenerTracer dataSource;
    public final SearchFragment fragment;
    public final Peer eventLogger;
    public String query;
    public SearchView searchView;

    public SearchFragmentPeer(SearchPeopleArguments arguments, SearchFragment searchFragment, EventLogger logger,
            Peer peer, ListenerTracer uiParams) {
        query = arguments.query;
        fragment = searchFragment;
        dataSource = uiParams;
        eventLogger = peer;
        logger.log(ScreenEvents.OPENED);
        searchFragment.setHasOptionsMenu(true);
    }

    public final void showResultsFragment() {
        // Each call builds new SearchPeopleArguments from the current query and replaces whatever
        // the container holds with a new SearchPeopleFragment. The query must be non-null, or
        // getClass throws.
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        MessageBuilder messageBuilder = SearchPeopleArguments.DEFAULT_INSTANCE.newBuilder();
        String query = this.query;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.makeMutable();
        }
        SearchPeopleArguments arguments2 = (SearchPeopleArguments) messageBuilder.instance;
        query.getClass();
        arguments2.bitField |= 1;
        arguments2.query = query;
        SearchPeopleArguments arguments = (SearchPeopleArguments) messageBuilder.build();
        SearchPeopleFragment resultsFragment = new SearchPeopleFragment();
        ContextUnwrapper.initializeArguments(resultsFragment);
        ContextUnwrapper.putArgument(resultsFragment, arguments);
        fragmentTransaction.replace(2131429099, resultsFragment);
        fragmentTransaction.commit();
    }
}

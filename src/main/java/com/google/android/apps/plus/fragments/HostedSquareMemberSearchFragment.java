/*
 * Searches the members of a square from the action bar search view and shows the results in a
 * list. The adapter is created in onCreate with the loader manager, account and square, and it
 * receives the fragment's create, save, start and stop callbacks. onPrepareActionBar registers
 * this fragment as the query listener. Each text change is trimmed and passed to the adapter.
 * isEmpty always returns false, and onResume forces the list visible, so the base empty and
 * progress views are not used for search results.
 */
package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.SearchViewAdapter;

/**
 * Fragment that displays a list of square member search results.
 */
public class HostedSquareMemberSearchFragment extends BaseSquareMemberFragment implements
        SearchViewAdapter.OnQueryChangeListener {

    private SquareMemberSearchAdapter mAdapter;

    /**
     * List of people in the square.
     */
    private ListView mListView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoaderManager loaderManager = getLoaderManager();
        mAdapter = new SquareMemberSearchAdapter(getActivity(), getFragmentManager(), loaderManager,
                mAccount, mSquareId, isSquareAdmin());
        // The adapter restores its own state from the saved bundle, which may be null on first
        // creation.
        mAdapter.onCreate(savedInstanceState);
        mAdapter.setListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mAdapter is null only if onCreate has not run yet.
        if (mAdapter != null) {
            mAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showSearchView();
        actionBar.getSearchViewAdapter().setQueryHint(R.string.search_people_hint_text);
        actionBar.getSearchViewAdapter().addOnChangeListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.square_member_list_fragment, container, false);

        mListView = (ListView) rootView.findViewById(android.R.id.list);
        mListView.setAdapter(mAdapter);

        return rootView;
    }

    @Override
    protected final boolean isEmpty() {
        // Always false, so the base fragment treats the results list as having content.
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        mAdapter.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mAdapter.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        View rootView = getView();
        // The list is shown immediately, without waiting for any result.
        mListView.setVisibility(View.VISIBLE);
        showContent(rootView);
    }

    public final OzViews getViewForLogging() {
        return OzViews.SQUARE_SEARCH;
    }

    public final void onQueryClose() {
    }

    public final void onQueryTextChanged(CharSequence newText) {
        // Notify adapter
        if (mAdapter != null) {
            // A null query is passed through as null, while other text is trimmed so that
            // surrounding whitespace does not change the query.
            mAdapter.setQueryString(newText == null ? null : newText.toString().trim());
        }
    }

    public final void onQueryTextSubmitted(CharSequence query) {
    }
}

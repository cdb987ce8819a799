/*
 * Runs a people search from the action bar: onCreate builds a PeopleSearchGridAdapter set to
 * include people in circles, public profiles and plus pages, and onCreateView attaches it to the
 * list. Text typed into the search view reaches the adapter through onQueryTextChanged. The
 * trimmed query is saved under "query" and read back in onCreate, and the adapter's start and stop
 * follow the fragment's onStart and onStop.
 */
package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.SearchViewAdapter;

/**
 * A {@link PeopleListFragment} used to search people. It presents a search view in the action bar and the results
 * are shown on the screen.
 */
public class PeopleSearchListFragment extends PeopleListFragment implements SearchViewAdapter.OnQueryChangeListener {

    /**
     * Created in onCreate, so onStart, onStop and onQueryClose depend on onCreate having run
     * first.
     */
    private PeopleSearchGridAdapter mSearchAdapter;
    private String mQuery;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mQuery = savedInstanceState.getString("query");
        }

        LoaderManager loaderManager = getLoaderManager();
        mSearchAdapter = new PeopleSearchGridAdapter(getActivity(), getFragmentManager(), loaderManager,
                getAccount());
        // The fragment itself is the row listener, so taps on person rows come back to it.
        mSearchAdapter.setOnClickListener(this);
        mSearchAdapter.setCircleUsageType(2);
        mSearchAdapter.setPublicProfileSearchEnabled(true);
        mSearchAdapter.setIncludePeopleInCircles(true);
        mSearchAdapter.setIncludePlusPages(true);
        mSearchAdapter.setAddToCirclesActionEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The padding is set before setAdapter, so the first bind already uses it.
        mSearchAdapter.setTopBottomPadding(sTopBottomPadding);
        setAdapter(mSearchAdapter);

        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mSearchAdapter != null) {
            mSearchAdapter.onSaveInstanceState(outState);
        }
        outState.putString("query", mQuery);
    }

    @Override
    protected final boolean isEmpty() {
        // Reports empty only while no adapter exists; a search with no matches does not count as
        // empty.
        return mSearchAdapter == null;
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        return false;
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showSearchView();
        actionBar.getSearchViewAdapter().setQueryHint(R.string.search_people_hint_text);
        actionBar.getSearchViewAdapter().addOnChangeListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mSearchAdapter.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mSearchAdapter.onStop();
    }

    public final void onQueryTextChanged(CharSequence query) {
        // The text is trimmed and null stays null; for example "  ann " becomes "ann". A blank
        // query is still passed to the adapter but is not logged.
        mQuery = query == null ? null : query.toString().trim();
        if (mSearchAdapter != null) {
            mSearchAdapter.setQueryString(mQuery);
            if (!TextUtils.isEmpty(mQuery)) {
                Bundle extras = EsAnalyticsData.createExtras("extra_search_query", mQuery);
                extras.putString("extra_search_type", "1");
                EsAnalytics.recordActionEvent(getActivity(), mAccount, OzActions.SEARCHBOX_SELECT,
                        getViewForLogging(), extras);
            }
        }
    }

    /**
     * Submitting does nothing, since the adapter already follows every change to the text.
     */
    public final void onQueryTextSubmitted(CharSequence query) {
    }

    public final void onQueryClose() {
        // Closing the search clears the adapter's query.
        mSearchAdapter.setQueryString(null);
    }
}

/*
 * Search screen for people. Each keystroke runs a PeopleFilter that fills the adapter with local
 * matches. Tapping the "search public profiles" footer restarts a PublicProfileLoader for the
 * current query, and its results are appended below the local ones. mState records which phase the
 * screen is in, and updateView maps that phase to a list background and a footer row. A second
 * loader supplies circles so that rows can show circle names. Tapping a person row opens that
 * person's profile under the selected account.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.Collection;

public class ProfileSearchActivity extends ManagedPhotosListActivity
        implements View.OnClickListener {
    /**
     * These ids distinguish the two loaders registered with the same LoaderManager.
     */
    private static final int PUBLIC_PROFILE_SEARCH_LOADER_ID = 0;
    private static final int CIRCLE_LOADER_ID = 1;

    /**
     * Bundle key under which the search text survives recreation.
     */
    private static final String SAVED_SEARCH_FIELD = "SearchQuery";

    private LoaderManager.LoaderCallbacks<Collection<Person>> mCallbacks;
    private ProfileSearchListAdapter mAdapter;
    private Account mAccount;
    private Context mContext;
    private SearchState mState;
    private AutoCompleteTextView mSearchField;
    /**
     * Starts empty, so a public loader created before any typing searches for "".
     */
    private String mSearchQuery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mState = SearchState.START;

        // Every field set below depends on an account. Without one, onCreate stops before any
        // layout is set.
        mAccount = Accounts.getAccountOrRequireSelection(this);
        if (mAccount == null) {
            // No account available; nothing to set up.
            return;
        }

        setContentView(R.layout.people_search_profiles_activity);
        findViewById(R.id.search_go_btn).setOnClickListener(this);

        mCallbacks = new ProfileSearchLoaderCallbacks();
        mAdapter = new ProfileSearchListAdapter(this, this);
        PeopleFilter filter = new PeopleFilter(mAccount, this, mAdapter, true,
                false, false);
        mAdapter.setFilter(filter);
        setListAdapter(mAdapter);
        updateView();
        // Must be assigned before the loaders below are initialised, because initLoader can call
        // onCreateLoader immediately and those callbacks pass mContext to the loaders.
        mContext = this;

        LoaderManager loaderManager = getSupportLoaderManager();
        loaderManager.initLoader(CIRCLE_LOADER_ID, Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Collection<Circle>>() {
                    @Override
                    public Loader<Collection<Circle>> onCreateLoader(int i, final Bundle bundle) {
                        return new CirclesLoader(mAccount, mContext, 33);
                    }

                    @Override
                    public void onLoadFinished(Loader<Collection<Circle>> loader,
                            Collection<Circle> circles) {
                        // Replaces the adapter's circle-name map so that rows redraw with the
                        // membership text.
                        mAdapter.setCircles(circles);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Circle>> loader) {
                        /* do nothing */
                    }
                });

        findViewById(R.id.search_plate).setVisibility(View.VISIBLE);
        mSearchField = (AutoCompleteTextView) findViewById(R.id.search_src_text);
        mSearchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // When the text is below the filter threshold, the state goes back to START, results
            // are dropped and the footer is hidden. Otherwise the state becomes LOCAL_RESULTS, and
            // updateView shows the "search public" footer and clears earlier public results. The
            // local filter then runs in either case.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchQuery = mSearchField.getText().toString();
                PeopleFilter filter = (PeopleFilter) mAdapter.getFilter();
                if (!filter.passesThreshold(mSearchQuery)) {
                    mState = SearchState.START;
                    mAdapter.removeItems();
                } else {
                    mState = SearchState.LOCAL_RESULTS;
                }
                updateView();
                filter.filter(mSearchQuery);
            }
        });

        // A loader keeps the query it was built with, so after recreation restartLoader builds a
        // new one with the saved query. On a fresh start, initLoader reuses an existing loader or
        // creates one that searches the current, empty query.
        if (savedInstanceState != null) {
            mSearchQuery = savedInstanceState.getString(SAVED_SEARCH_FIELD);
            loaderManager.restartLoader(PUBLIC_PROFILE_SEARCH_LOADER_ID, Bundle.EMPTY,
                    mCallbacks);
        } else {
            loaderManager.initLoader(PUBLIC_PROFILE_SEARCH_LOADER_ID, Bundle.EMPTY,
                    mCallbacks);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible field text, which may differ from mSearchQuery at this point.
        outState.putString(SAVED_SEARCH_FIELD, mSearchField.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and sets the same query that onCreate already read from this bundle.
        mSearchQuery = savedInstanceState.getString(SAVED_SEARCH_FIELD);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Footer checks come first because footer positions have no Person. A restart is required
        // because initLoader would reuse a loader holding an old query.
        if (mAdapter.isSearchPublicProfiles(position)) {
            LoaderManager loaderManager = getSupportLoaderManager();
            loaderManager.restartLoader(PUBLIC_PROFILE_SEARCH_LOADER_ID, Bundle.EMPTY, mCallbacks);
        } else if (mAdapter.isViewMore(position)) {
            mAdapter.viewMoreProfiles();
        } else if (!mAdapter.isProgressRow(position)) {
            // Only real item positions reach this branch, so the cast to Person holds.
            Person person = (Person) l.getItemAtPosition(position);
            Intent intent = ProfileActivity.getIntent(ProfileSearchActivity.this, person);
            startActivity(Accounts.addSelectedAccountToIntent(ProfileSearchActivity.this, intent));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the go button is registered with this listener. Pressing it only hides the
        // keyboard.
        switch (v.getId()) {
            case R.id.search_go_btn:
                hideSoftInput();
                break;
        }
    }

    private class ProfileSearchLoaderCallbacks implements
            LoaderManager.LoaderCallbacks<Collection<Person>> {
        @Override
        public Loader<Collection<Person>> onCreateLoader(int id, Bundle args) {
            // The spinner footer appears as soon as a search starts. setPublicPeople or updateView
            // replaces it when results arrive.
            mAdapter.showProgressRow();
            return new PublicProfileLoader(mAccount, mContext, mSearchQuery);
        }

        @Override
        public void onLoadFinished(Loader<Collection<Person>> loader, Collection<Person> data) {
            // Null or empty results leave the state unchanged. updateView then reapplies that
            // state's footer, which also removes the spinner; in LOCAL_RESULTS, for example, the
            // "search public" row returns.
            if (data != null && data.size() > 0) {
                mState = SearchState.PUBLIC_RESULTS;
                mAdapter.setPublicPeople(data);
            }
            updateView();
        }

        @Override
        public void onLoaderReset(Loader<Collection<Person>> loader) {
           /* do nothing */
        }
    }

    private void updateView() {
        ListView listView = getListView();
        // START clears the background and the footer. LOCAL_RESULTS offers a public search.
        // PUBLIC_RESULTS shows "view more" only when more remote results remain.
        switch (mState) {
            case START:
                listView.setBackgroundColor(0);
                mAdapter.disableFooters();
                break;
            case LOCAL_RESULTS:
                listView.setBackgroundResource(R.color.white_background);
                mAdapter.showSearchPublicProfiles();
                break;
            case PUBLIC_RESULTS:
                listView.setBackgroundResource(R.color.white_background);
                mAdapter.showViewMore();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard without extra conditions.
        inputMethodManager.hideSoftInputFromWindow(mSearchField.getWindowToken(), 0);
    }

    private enum SearchState {
        START, LOCAL_RESULTS, PUBLIC_RESULTS
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PEOPLE_ALL_CONTACTS;
    }
}

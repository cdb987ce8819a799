/*
 * Drives a paged search list with two partitions: partition 0 holds result rows and partition 1
 * holds at most one status row. A loader keyed by mSearchLoaderId fetches pages that are appended
 * to one shared SearchResults, which is kept in a retained headless fragment and in saved state.
 * setQueryString resets the flags and replaces the loader. onLoadFinished appends a page only when
 * its continuation token matches the one the results expect, then advances that token. Binding a
 * row near the end restarts the loader for the next page. A handler delays the "loading" row by
 * 300 ms and an empty result list by 500 ms.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.EsMatrixCursor;

import java.lang.ref.WeakReference;

public abstract class BaseSearchAdapter extends EsCompositeCursorAdapter implements LoaderManager.LoaderCallbacks<SearchLoaderResults> {
    protected final EsAccount mAccount;
    final LoaderManager mLoaderManager;
    protected String mQuery;
    SearchResults mResults;
    final int mSearchLoaderId;
    private final Handler mHandler;
    /**
     * Package-private so the handler and the runnable posted from bindView can set it.
     */
    boolean mLoading;
    /**
     * Set when results came from the retained fragment, so onCreate keeps them instead of the
     * parceled copy.
     */
    private boolean mResultsPreserved;
    private boolean mError;
    private boolean mNotFound;
    /**
     * When false, the loading row is hidden until at least one result exists.
     */
    private boolean mShowProgressWhenEmpty = true;

    /**
     * Message 0 shows the empty result list, message 1 switches the status row to "loading".
     */
    private static final class SearchStatusHandler extends Handler {
        /**
         * Held weakly so delayed messages waiting in the queue do not keep the adapter reachable.
         */
        WeakReference<BaseSearchAdapter> mSearchAdapterRef;

        public SearchStatusHandler(BaseSearchAdapter adapter) {
            this.mSearchAdapterRef = new WeakReference<BaseSearchAdapter>(adapter);
        }

        public final void handleMessage(Message msg) {
            BaseSearchAdapter adapter = this.mSearchAdapterRef.get();
            if (adapter != null) {
                switch (msg.what) {
                    case 0:
                        adapter.showEmptySearchResults();
                        break;
                    case 1:
                        adapter.mLoading = true;
                        adapter.updateSearchStatus();
                        break;
                }
            }
        }
    }

    public BaseSearchAdapter(Context context, FragmentManager fragmentManager, LoaderManager loaderManager, EsAccount account, int generation) {
        super(context, (byte) 0);
        this.mHandler = new SearchStatusHandler(this);
        // Partition 0 holds result rows and partition 1 the status row, matching getItemViewType
        // and newView.
        for (int i = 0; i < 2; i++) {
            addPartition(false, false);
        }
        // Gives each generation its own loader id, e.g. generation 0 gives 1024 and generation 3
        // gives 1054.
        this.mSearchLoaderId = (generation * 10) + 1024;
        this.mResults = new SearchResults(getQueryProjection());
        // Results survive configuration changes in a retained, headless fragment.
        SearchResults.SearchResultsFragment searchFragment = (SearchResults.SearchResultsFragment) fragmentManager.findFragmentByTag("search_results_fragment");
        if (searchFragment == null) {
            searchFragment = new SearchResults.SearchResultsFragment();
            fragmentManager.beginTransaction().add(searchFragment, "search_results_fragment").commitAllowingStateLoss();
        } else {
            SearchResults results = searchFragment.getSearchResults();
            if (results != null) {
                this.mResults = results;
                this.mQuery = this.mResults.getQuery();
                this.mResultsPreserved = true;
            }
        }
        // Handed over in both branches, so pages added later by this adapter are the ones the
        // fragment retains.
        searchFragment.setSearchResults(this.mResults);
        this.mLoaderManager = loaderManager;
        this.mAccount = account;
    }

    protected int getMinQueryLength() {
        return 2;
    }

    public final void setQueryString(String queryString) {
        // An unchanged query does nothing. Note that TextUtils.equals treats null and "" as
        // different.
        if (!TextUtils.equals(this.mQuery, queryString)) {
            this.mResults.setQueryString(queryString);
            // Drops delayed messages queued for the previous query so they cannot fire against the
            // new one.
            this.mHandler.removeMessages(0);
            this.mHandler.removeMessages(1);
            this.mQuery = queryString;
            if (!TextUtils.isEmpty(queryString)) {
                Bundle args = new Bundle();
                args.putString("query", this.mQuery);
                this.mError = false;
                this.mNotFound = false;
                this.mLoading = false;
                // mLoading stays false until this message fires, so a search answered within 300
                // ms never shows the progress row.
                this.mHandler.sendEmptyMessageDelayed(1, 300);
                // Destroyed first because initLoader would otherwise reuse an existing loader that
                // was built for the old query.
                this.mLoaderManager.destroyLoader(this.mSearchLoaderId);
                this.mLoaderManager.initLoader(this.mSearchLoaderId, args, this);
                updateSearchStatus();
            } else {
                this.mLoaderManager.destroyLoader(this.mSearchLoaderId);
                clearPartitions();
            }
        }
    }

    public boolean isEmpty() {
        // Reports on the query, not on the row count: with a query set but no rows yet, the
        // adapter is not empty.
        return TextUtils.isEmpty(this.mQuery);
    }

    public final int getItemViewTypeCount() {
        return 2;
    }

    protected final int getItemViewType(int partition, int position) {
        // The partition index doubles as the view type, which gives exactly the two types counted
        // above.
        return partition;
    }

    protected final View newView(Context context, int partition, Cursor cursor, int position, ViewGroup parent) {
        switch (partition) {
            case 1:
                return newSearchMessageView(context, parent);
            default:
                return newSearchItemView(context, parent);
        }
    }

    protected final void bindView(View view, int partition, Cursor cursor, int position, ViewGroup parent) {
        switch (partition) {
            case 0:
                bindSearchItemView(view, cursor);
                // Near the end of the list, fetch the next page if one exists.
                if (position >= cursor.getCount() - 4 && this.mResults.hasMoreResults()) {
                    // With 20 rows, binding positions 16 to 19 schedules this. It is posted, so
                    // the restart runs after the current bind returns.
                    this.mHandler.post(new Runnable() {
                        public final void run() {
                            BaseSearchLoader loaderToBeDestroyed = (BaseSearchLoader) BaseSearchAdapter.this.mLoaderManager.<SearchLoaderResults>getLoader(BaseSearchAdapter.this.mSearchLoaderId);
                            // A loader whose token still equals the results' token has not
                            // delivered its page yet. Restarting only on a mismatch avoids
                            // fetching the same page twice.
                            if (loaderToBeDestroyed != null && loaderToBeDestroyed.isStarted() && !TextUtils.equals(loaderToBeDestroyed.getContinuationToken(), BaseSearchAdapter.this.mResults.getContinuationToken())) {
                                BaseSearchAdapter.this.mLoading = true;
                                // Null args are fine because onCreateLoader reads only the
                                // results' continuation token.
                                BaseSearchAdapter.this.mLoaderManager.restartLoader(BaseSearchAdapter.this.mSearchLoaderId, null, BaseSearchAdapter.this);
                                BaseSearchAdapter.this.updateSearchStatus();
                            }
                        }
                    });
                    return;
                }
                return;
            case 1:
                // Column 0 carries the status code written by updateSearchStatus.
                bindSearchMessageView(view, cursor.getInt(0));
                return;
            default:
                return;
        }
    }

    protected abstract View newSearchItemView(Context context, ViewGroup viewGroup);

    protected abstract void bindSearchItemView(View view, Cursor cursor);

    protected abstract View newSearchMessageView(Context context, ViewGroup viewGroup);

    protected abstract void bindSearchMessageView(View view, int i);

    protected abstract String[] getQueryProjection();

    protected abstract BaseSearchLoader createSearchLoader(String str);

    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Sets the class loader so the parceled SearchResults can be unmarshalled.
            savedInstanceState.setClassLoader(getClass().getClassLoader());
            this.mQuery = savedInstanceState.getString("search_list_adapter.query");
            // Parceled results are used only when the retained fragment did not already supply
            // live ones.
            if (savedInstanceState.containsKey("search_list_adapter.results") && !this.mResultsPreserved) {
                this.mResults = (SearchResults) savedInstanceState.getParcelable("search_list_adapter.results");
            }
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("search_list_adapter.query", this.mQuery);
        // Results that cannot be parceled are not saved, so only the query survives.
        if (this.mResults.isParcelable()) {
            outState.putParcelable("search_list_adapter.results", this.mResults);
        }
    }

    public final void onStart() {
        Bundle args = new Bundle();
        args.putString("query", this.mQuery);
        // Reuses a loader already registered under this id, or creates one through onCreateLoader.
        this.mLoaderManager.initLoader(this.mSearchLoaderId, args, this);
        updateSearchStatus();
    }

    public final void onStop() {
        // Cancels only a pending empty-list display; a pending loading message is left to fire.
        this.mHandler.removeMessages(0);
    }

    public final Loader<SearchLoaderResults> onCreateLoader(int id, Bundle args) {
        if (id == this.mSearchLoaderId) {
            // Each new loader fetches the page named by the results' current continuation token;
            // args are never read.
            return createSearchLoader(this.mResults.getContinuationToken());
        }
        return null;
    }

    public final void onLoadFinished(Loader<SearchLoaderResults> loader, SearchLoaderResults result) {
        if (loader.getId() == this.mSearchLoaderId) {
            // The ABORTED sentinel, compared by identity, leaves the results untouched and only
            // refreshes the status row.
            if (result != BaseSearchLoader.ABORTED) {
                this.mHandler.removeMessages(1);
                // A null result counts as an error.
                this.mError = result == null;
                if (!this.mError) {
                    // Results expecting token T accept the page fetched for T and then replace T
                    // with the page's next token. A repeated delivery of that page no longer
                    // matches and is dropped.
                    if (TextUtils.equals(result.getContinuationToken(), this.mResults.getContinuationToken()) && (this.mResults.isEmpty() || this.mResults.hasMoreResults())) {
                        this.mLoading = false;
                        String nextToken = result.getNextContinuationToken();
                        this.mResults.setContinuationToken(nextToken);
                        this.mResults.addResults(result.getCursor());
                        this.mNotFound = this.mResults.getCount() == 0;
                    }
                } else {
                    this.mLoading = false;
                }
                this.mHandler.removeMessages(0);
                Cursor cursor = this.mResults.getCursor();
                // A non-empty list is shown at once. An empty one waits 500 ms, and a later
                // non-empty load cancels that wait through the removeMessages call above.
                if (cursor.getCount() == 0) {
                    this.mHandler.sendEmptyMessageDelayed(0, 500);
                } else {
                    changeCursor(0, cursor);
                }
            }
            updateSearchStatus();
        }
    }

    protected final void showEmptySearchResults() {
        // Called directly, or by message 0. It only ever installs an empty cursor, because
        // non-empty cursors are set by onLoadFinished.
        this.mHandler.removeMessages(0);
        Cursor cursor = this.mResults.getCursor();
        if (cursor.getCount() == 0) {
            changeCursor(0, cursor);
        }
    }

    public final void onLoaderReset(Loader<SearchLoaderResults> loader) {
    }

    /**
     * Rebuilds the status partition: 3 = error, 2 = not found, 1 = loading.
     */
    final void updateSearchStatus() {
        EsMatrixCursor statusCursor = new EsMatrixCursor(new String[]{"_id"});
        // Status appears only for queries whose trimmed length reaches the minimum. With the
        // default of 2, "a" shows nothing and " ab " does. Error wins over not-found, which wins
        // over loading.
        if (!TextUtils.isEmpty(this.mQuery) && this.mQuery.trim().length() >= getMinQueryLength()) {
            if (this.mError) {
                statusCursor.addRow(new Object[]{3});
            } else if (this.mNotFound) {
                statusCursor.addRow(new Object[]{2});
            } else if (this.mLoading && (this.mShowProgressWhenEmpty || this.mResults.getCount() > 0)) {
                statusCursor.addRow(new Object[]{1});
            }
        }
        if (statusCursor.getCount() != 0) {
            // With a status row present, an empty result list is installed at once instead of
            // after the 500 ms delay.
            showEmptySearchResults();
        }
        changeCursor(1, statusCursor);
    }
}

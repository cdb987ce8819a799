/*
 * Shows the stream posts that match a typed search query, fetched by the background service and
 * read back through loader 0. onSearchQueryEntered stores the query and rebuilds mPostsUri from
 * its search key. It then either starts a server search through fetchContent or only restarts the
 * loader. A fresh search first clears stored search results on a worker thread, then posts the
 * service call back to the main thread. The service listener is registered only between onResume
 * and onPause; requests that finish while paused are picked up in onResume instead.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.FragmentSearchable;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.SearchUtils;

/**
 * Displays the posts search results
 */
public class PostsSearchFragment extends StreamListFragment implements FragmentSearchable {

    // Query entered before the account and adapter were available, applied on next resume
    protected String mDelayedQuery;

    // The current search query
    protected String mQuery;

    public PostsSearchFragment() {
        // no-op for reflexive creation
    }

    /**
     * Constructor for the posts search results.
     */
    public PostsSearchFragment(Intent intent) {
        super(intent, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are restored before super.onCreate runs, using the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("search_query")) {
                mQuery = savedInstanceState.getString("search_query");
            }
            if (savedInstanceState.containsKey("delayed_query")) {
                mDelayedQuery = savedInstanceState.getString("delayed_query");
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A restored query is handed to the adapter as soon as the base view exists; with no query
        // the adapter is left as the base class set it up.
        if (mQuery != null) {
            mAdapter.setSearchQuery(mQuery);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so completions that arrive while paused never
        // reach the listener and are handled by the checks below.
        EsService.registerListener(mPostsSearchServiceListener);

        // See if we've got requests that finished while we were paused
        if (mNewerReqId != null) {
            // Only one ID is examined: when a newer request is tracked, an older one is not looked
            // at here. A still-pending request is left for the listener. removeResult takes the
            // stored result so it is not handled twice, and an error result skips the reload.
            if (!EsService.isRequestPending(mNewerReqId)) {
                ServiceResult result = EsService.removeResult(mNewerReqId);
                mNewerReqId = null;
                if (!result.hasError()) {
                    loadContent();
                }
            }
        } else if (mOlderReqId != null) {
            if (!EsService.isRequestPending(mOlderReqId)) {
                ServiceResult result = EsService.removeResult(mOlderReqId);
                mOlderReqId = null;
                if (!result.hasError()) {
                    loadContent();
                }
            }
        }

        // Restart query that may have failed due to no account
        if (mDelayedQuery != null) {
            // The field is cleared before the call because onSearchQueryEntered stores the query
            // again if the account or adapter is still missing; clearing it afterwards would lose
            // that.
            final String delayedQuery = mDelayedQuery;
            mDelayedQuery = null;
            onSearchQueryEntered(delayedQuery);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mPostsSearchServiceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // Only on a real exit, not a configuration change, is the cursor dropped and stored search
        // results cleared in the background, with no follow-up runnable.
        if (activity.isFinishing()) {
            if (mAdapter != null) {
                mAdapter.changeCursor(null);
            }
            // Trigger cleanup of old search activities we don't care for anymore, when
            // we go away.
            final Context context = activity.getApplicationContext();
            createAndRunDbCleanup(context, mAccount, null);
        }
    }

    @Override
    public void activate() {
        // The spinner is refreshed only when the fragment was not already active.
        if (!mIsActive) {
            updateSpinner(mProgressView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mQuery != null) {
            outState.putString("search_query", mQuery);
        }
        if (mDelayedQuery != null) {
            outState.putString("delayed_query", mDelayedQuery);
        }
    }

    @Override
    public void onSearchQueryChanged(CharSequence query) {
        // no-op
    }

    @Override
    public void onSearchQueryEntered(CharSequence query) {
        final boolean is_changed;

        // Nothing loads without an account and adapter. A non-null query waits in mDelayedQuery
        // for onResume; a null query leaves any earlier delayed query untouched.
        if (mAccount == null || mAdapter == null) {
            // Hold on to the query for the moment when onResume() will be called
            if (query != null) {
                mDelayedQuery = query.toString();
            }
            return;
        }
        // A null query points mPostsUri at the invalid-search key but starts no load.
        if (query == null) {
            mQuery = null;
            prepareLoaderUri();
            return;
        }
        if (query.length() > 0) {
            // A non-empty query turns off the first-load auto-fetch in onLoadFinished.
            mFirstLoad = false;
        }

        // Refetch when the query changed or the last request failed
        is_changed = !query.toString().equals(mQuery) || mError;

        // The comparison above must run before this assignment because it compares with the
        // previous query. For example, entering "cats" again after a successful "cats" search
        // gives no change and nothing is refetched, while the same query after a failed search
        // refetches.
        mQuery = query.toString();

        prepareLoaderUri();

        // On a change the old rows are cleared. Queries of three or more characters go to the
        // server, while a query such as "ab" only reloads what is already stored locally under its
        // search key.
        if (is_changed) {
            mAdapter.changeCursor(null);
            // Kick off the service.
            if (mQuery.length() >= 3) {
                fetchContent(true);
            } else {
                loadContent();
            }
        }
    }

    @Override
    protected void prepareLoaderUri() {
        // onCreateLoader reads mPostsUri, so it must be updated before any loader restart.
        mPostsUri = constructUri();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;

        switch(id) {
            case 0:
                // Only id 0 is handled, and any other id returns null. Rows come newest first by
                // their created column.
                loader = new EsCursorLoader(getActivity(),
                        mPostsUri,
                        StreamAdapter.StreamQuery.PROJECTION_STREAM,
                        // Selection (query parameters) - leaving this null works.
                        null,
                        // Selection args
                        null,
                        // Sort order
                        "created DESC");
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch(loader.getId()) {
            case 0:
                // The scroll position is saved before the cursor swap and restored after the
                // footer update, keeping the list at its place.
                saveScrollPosition();
                mAdapter.changeCursor(data);
                mEndOfStream = false;
                mPreloadRequested = false;

                if (mError) {
                    getView().findViewById(R.id.server_error).setVisibility(View.VISIBLE);
                } else {
                    getView().findViewById(R.id.server_error).setVisibility(View.GONE);

                    if (data != null && data.getCount() > 0) {
                        showContent(getView());
                        // The stream counts as ended when the adapter holds no continuation token.
                        mEndOfStream = TextUtils.isEmpty(
                                mAdapter.getContinuationToken());
                    } else if (mNewerReqId == null && mOlderReqId == null) {
                        // With no rows and no request outstanding, a first load fetches only if
                        // the current query's Uri differs from the loaded one; otherwise the empty
                        // view is shown. With a request still tracked, progress is shown instead.
                        if (mFirstLoad) {
                            // Only trigger a fetch when the Uri has actually changed.
                            if (!constructUri().equals(mPostsUri)) {
                                fetchContent(true);
                            }
                        } else {
                            // There aren't any matches for this search.
                            showEmptyView(getView());
                        }
                    } else {
                        showEmptyViewProgress(getView());
                    }
                }

                // Refresh the contextual action bar for the new data.
                if (Build.VERSION.SDK_INT >= 11) {
                    if (mActionMode != null) {
                        mActionMode.invalidate();
                    }
                }

                updateFooter();
                // Restore previous scroll position
                restoreScrollPosition();

                // Make sure we don't rely on this flag anymore once we've loaded
                // data.
                mFirstLoad = false;
                // Every finished load clears both IDs; after this the listener no longer matches
                // completions for them, and the spinner is updated from the cleared state.
                mNewerReqId = null;
                mOlderReqId = null;
                updateSpinner(mProgressView);
            break;
        }
    }

    @Override
    public void setProgressBar(ProgressBar progressView) {
        // The given progress bar is used for the loading spinner.
        mProgressView = progressView;
        // The spinner is set at once from the current request state.
        updateSpinner(mProgressView);
    }

    protected Uri constructUri() {
        // A null or empty query maps to a fixed invalid-search key, so a Uri is always built; any
        // other query goes through SearchUtils.getSearchKey.
        if (TextUtils.isEmpty(mQuery)) {
            return EsProvider.buildStreamUri(
                    mAccount, "com.google.android.apps.plus.INVALID_SEARCH_QUERY");
        }
        return EsProvider.buildStreamUri(
                mAccount, SearchUtils.getSearchKey(mQuery));
    }

    public void loadContent() {
        // The adapter gets the query before restartLoader, which drops the old loader and calls
        // onCreateLoader with the current mPostsUri.
        mAdapter.setSearchQuery(mQuery);
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    protected void prefetchContent() {
        // no-op
    }

    @Override
    protected void fetchContent(final boolean newer) {
        // An empty query makes no request and leaves the view and spinner as they are.
        if (TextUtils.isEmpty(mQuery)) {
            // no-op
        } else {
            if (newer) {
                // A refresh clears the rows, destroys loader 0, hides the error and shows progress
                // before the cleanup starts.
                mAdapter.changeCursor(null);
                getLoaderManager().destroyLoader(0);
                getView().findViewById(R.id.server_error).setVisibility(View.GONE);
                showEmptyViewProgress(getView());
            }
            final Runnable fetchContentRunnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable may run later, after the cleanup thread, so a fragment paused
                    // in the meantime skips the service call. Both branches issue the same search
                    // and differ only in which ID field receives it.
                    if (!isPaused()) {
                        // Kick off the service.
                        if (newer) {
                            mNewerReqId = EsService.searchActivities(
                                    getActivity(), mAccount, mQuery, false);
                            mOlderReqId = null;
                        } else {
                            mNewerReqId = null;
                            mOlderReqId = EsService.searchActivities(
                                    getActivity(), mAccount, mQuery, false);
                        }
                        updateSpinner(mProgressView);
                    }
                }
            };
            if (newer) {
                // If we're refreshing content, we need to trigger a database
                // cleanup first, after which the service is started.
                final Context context = getActivity().getApplicationContext();
                // The cleanup posts the runnable to the main thread once the stored results are
                // cleared.
                createAndRunDbCleanup(context, mAccount, fetchContentRunnable);
            } else {
                // Right away.
                fetchContentRunnable.run();
            }
        }
    }

    @Override
    protected void setupMenu(Menu menu) {
        super.setupMenu(menu);

        // This menu item isn't applicable for search results.
        menu.findItem(R.id.menu_mute_post).setVisible(false);

        // This menu item isn't applicable for search results.
        menu.findItem(R.id.menu_remove_post).setVisible(false);
    }

    protected void createAndRunDbCleanup(final Context context, final EsAccount account,
            final Runnable mainThreadPostRunnable) {
        // clearSearchResults runs on a new thread. The optional runnable is then posted to the
        // main looper so it runs on the UI thread only after the cleanup has finished; a null
        // runnable means cleanup only.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SearchUtils.clearSearchResults(context, account);
                if (mainThreadPostRunnable != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(mainThreadPostRunnable);
                }
            }
        }).start();
    }

    /*
     * The service listener only handles results of the requests this fragment started.
     */
    protected final EsServiceListener mPostsSearchServiceListener = new EsServiceListener() {
        @Override
        public void onSearchActivitiesComplete(
                int requestId, EsAccount account, ServiceResult serviceResult) {
            // The null checks come first, so a cleared ID is never compared; completions of
            // requests started elsewhere are ignored.
            if ((mNewerReqId != null && requestId == mNewerReqId) ||
                    (mOlderReqId != null && requestId == mOlderReqId)) {
                mNewerReqId = null;
                mOlderReqId = null;
                // A null result counts as success. mError drives the error view in onLoadFinished
                // and forces a refetch in onSearchQueryEntered.
                mError = serviceResult != null && serviceResult.hasError();
                loadContent();
            }
        }
    };
}

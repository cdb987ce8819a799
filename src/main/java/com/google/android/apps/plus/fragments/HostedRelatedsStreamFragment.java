/*
 * Shows a stream of posts found by searching for one related hashtag at a time, chosen by a tab
 * index into the DbRelateds object from the activity intent. prepareLoaderUri points mPostsUri at
 * the stored search results for the current hashtag. fetchContent starts an EsService search, and
 * its completion reaches mPostsSearchServiceListener, which restarts loader 3 so the new rows are
 * read back from the provider. Loader 4 is started only on a fresh create and drives the
 * first-load decisions in onLoadFinished. A newer fetch clears stored search results on a
 * background thread before its search starts, and a finishing activity clears them in onDestroy.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.content.DbRelateds;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.ComposeBarController;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.PromoCardViewGroup;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.apps.plus.views.UpdateCardViewGroup;

public class HostedRelatedsStreamFragment extends HostedStreamFragment {
    /**
     * Index into the related hashtags of mDbRelateds; it is saved across recreation and changed
     * through setCurrentTab.
     */
    private int mCurrentTab;
    /**
     * Read from the "relateds" intent extra; when it is null no URI is prepared and no search is
     * started.
     */
    private DbRelateds mDbRelateds;

    /**
     * Receives search completion only while the fragment is resumed, since it is registered in
     * onResume and unregistered in onPause; a search that finishes while paused is picked up by
     * onResume instead.
     */
    private final EsServiceListener mPostsSearchServiceListener = new EsServiceListener() {
        @Override
        public final void onSearchActivitiesComplete(int requestId, EsAccount account, ServiceResult serviceResult) {
            // Only a reply to the request this fragment is waiting on counts; replies carrying any
            // other request id are ignored.
            if ((HostedRelatedsStreamFragment.this.mNewerReqId != null
                    && requestId == HostedRelatedsStreamFragment.this.mNewerReqId.intValue())
                    || (HostedRelatedsStreamFragment.this.mOlderReqId != null
                    && requestId == HostedRelatedsStreamFragment.this.mOlderReqId.intValue())) {
                // Both ids are cleared because onLoadFinished treats two null ids as meaning no
                // fetch is in progress.
                HostedRelatedsStreamFragment.this.mNewerReqId = null;
                HostedRelatedsStreamFragment.this.mOlderReqId = null;
                HostedRelatedsStreamFragment.this.mError = serviceResult != null && serviceResult.hasError();
                HostedRelatedsStreamFragment.this.updateServerErrorView();
                // Restarting loader 3 re-queries mPostsUri so the rows written by the search
                // appear.
                HostedRelatedsStreamFragment.this.loadContent();
            }
        }
    };

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDbRelateds = (DbRelateds) getActivity().getIntent().getParcelableExtra("relateds");
        // On recreation the saved tab is restored and loader 3 takes the base class handling; a
        // fresh create uses loader 4 so onLoadFinished can start the first search itself.
        if (savedInstanceState != null) {
            mCurrentTab = savedInstanceState.getInt("current_tab");
            prepareLoaderUri();
            getLoaderManager().initLoader(3, null, this);
            return;
        }
        mCurrentTab = 0;
        prepareLoaderUri();
        getLoaderManager().initLoader(4, null, this);
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab", mCurrentTab);
    }

    public final void onResume() {
        super.onResume();
        EsService.registerListener(mPostsSearchServiceListener);
        // Handles a search that finished while the listener was unregistered: the result is taken
        // from the service and the id cleared, but content is reloaded only on success, and mError
        // is left unchanged on failure.
        if (mNewerReqId != null) {
            if (!EsService.isRequestPending(mNewerReqId)) {
                ServiceResult serviceResult = EsService.removeResult(mNewerReqId);
                mNewerReqId = null;
                if (serviceResult != null && !serviceResult.hasError()) {
                    loadContent();
                }
            }
        } else if (mOlderReqId != null
                && !EsService.isRequestPending(mOlderReqId)) {
            ServiceResult serviceResult = EsService.removeResult(mOlderReqId);
            mOlderReqId = null;
            if (serviceResult != null && !serviceResult.hasError()) {
                loadContent();
            }
        }
    }

    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(mPostsSearchServiceListener);
    }

    public final void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // Stored search results are cleared only when the activity is really finishing; the
        // cleanup thread gets the application context because the activity is going away.
        if (activity.isFinishing()) {
            Context applicationContext = activity.getApplicationContext();
            createAndRunDbCleanup(applicationContext, mAccount, null);
        }
    }

    protected final StreamAdapter createStreamAdapter(Context activity, StreamGridView streamGridView, StreamLayoutInfo streamLayoutInfo, EsAccount esAccount, View.OnClickListener onClickListener, ItemClickListener itemClickListener, StreamAdapter.ViewUseListener viewUseListener, UpdateCardViewGroup.SideButtonClickListener sideButtonClickListener, UpdateCardViewGroup.StreamPlusBarClickListener streamPlusBarClickListener, UpdateCardViewGroup.StreamMediaClickListener streamMediaClickListener, UpdateCardViewGroup.GraySpamBarClickListener graySpamBarClickListener, UpdateCardViewGroup.LinkClickListener appLinkClickListener, UpdateCardViewGroup.GoogleOfferClickListener googleOfferClickListener, ComposeBarController composeBarController, PromoCardViewGroup.PromoCardActionListener promoCardActionListener) {
        // The compose bar is not shown in this stream
        return super.createStreamAdapter(activity, streamGridView, streamLayoutInfo, esAccount, onClickListener, itemClickListener, viewUseListener, sideButtonClickListener, streamPlusBarClickListener, streamMediaClickListener, graySpamBarClickListener, appLinkClickListener, googleOfferClickListener, null, promoCardActionListener);
    }

    /**
     * Id 1 yields no loader here, so the base class's loader for that id never runs; every other
     * id falls through to the base class.
     */
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case 1:
                return null;
            default:
                return super.onCreateLoader(id, args);
        }
    }

    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            // Loader 3, used for reloads and restored state, gets the base class handling
            // unchanged.
            case 3:
                super.onLoadFinished(loader, cursor);
                return;
            // Loader 4 only comes from a fresh create, so this branch holds the first-load logic.
            case 4:
                View view = getView();
                this.mAdapter.setMarkPostsAsRead(false);
                this.mAdapter.changeStreamCursor(cursor, -1);
                checkResetAnimationState();
                this.mEndOfStream = false;
                this.mPreloadRequested = false;
                if (this.mError) {
                    showEmptyView(getView(), getString(R.string.people_list_error));
                } else {
                    if (cursor != null && cursor.getCount() > 0) {
                        showContent(view);
                        // With rows shown, the stream counts as ended when no continuation token
                        // is held.
                        this.mEndOfStream = TextUtils.isEmpty(this.mContinuationToken);
                    } else if (this.mNewerReqId == null && this.mOlderReqId == null) {
                        if (this.mDbRelateds != null && this.mDbRelateds.getNumRelatedHashtags() > this.mCurrentTab && !TextUtils.isEmpty(this.mDbRelateds.getRelatedHashtag(this.mCurrentTab))) {
                            if (this.mFirstLoad) {
                                fetchContent(true);
                            } else {
                                showEmptyView(view, getString(R.string.no_posts));
                            }
                        } else {
                            showContent(view);
                        }
                    } else {
                        // A request is still pending, so progress stays on screen until the
                        // listener reloads.
                        showEmptyViewProgress(view);
                    }
                    // Cleared only after a load without error, so an empty result after the first
                    // search shows "no posts" rather than searching again.
                    this.mFirstLoad = false;
                }
                updateSpinner();
                return;
            default:
                return;
        }
    }

    /**
     * Switching tabs points the loader at the new hashtag's results, reloads them through loader 3
     * and starts a newer search; choosing the current tab again does nothing.
     */
    public final void setCurrentTab(int tab) {
        if (this.mCurrentTab != tab) {
            this.mCurrentTab = tab;
            this.mFirstLoad = true;
            prepareLoaderUri();
            this.getLoaderManager().restartLoader(3, null, this);
            this.fetchContent(true);
        }
    }

    @Override
    protected final void fetchContent(final boolean newer) {
        // Nothing happens when mDbRelateds is null, the tab index is out of range or the hashtag
        // is empty.
        if (this.mDbRelateds != null && this.mDbRelateds.getNumRelatedHashtags() > this.mCurrentTab && !TextUtils.isEmpty(this.mDbRelateds.getRelatedHashtag(this.mCurrentTab))) {
            final String query = this.mDbRelateds.getRelatedHashtag(this.mCurrentTab);
            final Activity activity = this.getActivity();
            Bundle extras = EsAnalyticsData.createExtras("extra_search_query", query);
            extras.putString("extra_search_type", "0");
            // Each fetch, newer or older, is logged as a search box selection with the hashtag as
            // query and search type "0".
            EsAnalytics.recordActionEvent(this.getActivity(), this.mAccount, OzActions.SEARCHBOX_SELECT, this.getViewForLogging(), extras);
            if (newer) {
                this.showEmptyViewProgress(this.getView());
            }
            Runnable fetchContentRunnable = new Runnable() {
                public final void run() {
                    // For a newer fetch this runs later, after cleanup; if the fragment has paused
                    // by then no request starts and no id is stored.
                    if (!isPaused()) {
                        if (newer) {
                            // The service continues from the token kept for the query; a newer
                            // fetch cleared it first, so it asks for the first page.
                            mNewerReqId = EsService.searchActivities(activity, mAccount, query, false);
                            mOlderReqId = null;
                        } else {
                            mNewerReqId = null;
                            mOlderReqId = EsService.searchActivities(activity, mAccount, query, false);
                        }
                        updateSpinner();
                    }
                }
            };
            // A newer fetch first clears stored search results on a background thread and then
            // posts the search to the UI thread; an older fetch starts at once.
            if (newer) {
                Context applicationContext = activity.getApplicationContext();
                createAndRunDbCleanup(applicationContext, this.mAccount, fetchContentRunnable);
                return;
            }
            fetchContentRunnable.run();
        }
    }

    /**
     * Runs SearchUtils.clearSearchResults off the UI thread, then posts mainThreadPostRunnable,
     * when given, to the UI thread, so that work starts only after the clear has finished.
     */
    private void createAndRunDbCleanup(final Context activity, final EsAccount esAccount, final Runnable mainThreadPostRunnable) {
        new Thread(new Runnable() {
            public final void run() {
                SearchUtils.clearSearchResults(activity, esAccount);
                if (mainThreadPostRunnable != null) {
                    ThreadUtil.postOnUiThread(mainThreadPostRunnable);
                }
            }
        }).start();
    }

    /**
     * Reloads through loader 3, the same path the base class uses for restored state.
     */
    public final void loadContent() {
        getLoaderManager().restartLoader(3, null, this);
    }

    /**
     * Builds mPostsUri from the search key of the current hashtag, with an empty hashtag mapped to
     * the fixed INVALID_SEARCH_QUERY string; when mDbRelateds is null or the index is out of
     * range, mPostsUri keeps its previous value.
     */
    protected final void prepareLoaderUri() {
        if (this.mDbRelateds != null && this.mDbRelateds.getNumRelatedHashtags() > this.mCurrentTab) {
            String relatedHashtag = this.mDbRelateds.getRelatedHashtag(this.mCurrentTab);
            if (TextUtils.isEmpty(relatedHashtag)) {
                this.mPostsUri = EsProvider.buildStreamUri(this.mAccount, "com.google.android.apps.plus.INVALID_SEARCH_QUERY");
            } else {
                this.mPostsUri = EsProvider.buildStreamUri(this.mAccount, SearchUtils.getSearchKey(relatedHashtag));
            }
        }
    }
}

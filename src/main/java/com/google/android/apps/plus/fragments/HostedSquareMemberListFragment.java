/*
 * Shows the members of a square, filtered by the list type chosen in the action bar spinner, and
 * lets the user refresh, page in more members or open member search. Two loaders work side by
 * side. Loader 0 loads the member cursor for the selected type, and loader 1 reads the square's
 * membership status and joinability, which decide the spinner entries. The service listener
 * matches finished readSquareMembers requests against mNewerReqId (set by refresh) or mOlderReqId
 * (set by load-more). After a failed load, a successful request restarts loader 0. Each member
 * load ends in updateView, which picks between the error view, progress, the empty message and the
 * list.
 */
package com.google.android.apps.plus.fragments;

import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * Fragment that displays a list of the members of a square.
 */
public class HostedSquareMemberListFragment extends BaseSquareMemberFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, SquareMemberListAdapter.OnLoadMoreMembersListener {

    /**
     * Column order matters: onLoadFinished case 1 reads index 0 as membership status and index 1
     * as joinability.
     */
    private static final String[] SQUARE_PROJECTION = new String[] {
            "membership_status",
            "joinability",
    };

    private SquareMemberListAdapter mAdapter;

    /**
     * List of people in the square.
     */
    private ListView mListView;

    /**
     * True if the square members loader returned no data.
     */
    private boolean mLoaderError;

    /**
     * Adapter used by the actionbar to show the spinner.
     */
    private ArrayAdapter<MemberListSpinnerInfo> mSpinnerAdapter;

    /**
     * The position of the current spinner selection.
     */
    private int mCurrentSpinnerPosition;

    // True until the square members loader has delivered its first result
    private boolean mSquareMembersLoaderActive = true;

    /**
     * Service listener that responds to square member requests.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        // A result counts only if its id equals the pending refresh id or the pending load-more
        // id, and any other result is dropped. The matched id is cleared, which lets refresh()
        // issue a new request, since it only starts one while mNewerReqId is null.
        @Override
        public final void onReadSquareMembersComplete$6a63df5(int requestId, ServiceResult result) {
            // Make sure this is the request that we expect.
            if (mNewerReqId != null && requestId == mNewerReqId.intValue()) {
                mNewerReqId = null;
            } else if (mOlderReqId == null || requestId != mOlderReqId.intValue()) {
                return;
            } else {
                mOlderReqId = null;
            }

            if (EsLog.isLoggable("SquareMembers", Log.DEBUG)) {
                Log.d("SquareMembers", "onReadSquareMembersComplete: " + result);
            }
            // The toast is skipped while loader 0 is already in error, because updateView then
            // already shows the server_error view.
            if (result.hasError()) {
                if (!mLoaderError) {
                    Toast.makeText(getActivity(),
                            getString(R.string.people_list_error),
                            Toast.LENGTH_SHORT).show();
                }
            } else if (mLoaderError) {
                // A fetch that succeeds after a failed load restarts loader 0, so the list is read
                // again instead of staying on the error view.
                getLoaderManager().restartLoader(0, null, HostedSquareMemberListFragment.this);
            }
            updateSpinner();
        }
    };

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Id 0 is the member list and id 1 is the square row; both ids are created in
        // onCreateLoader.
        switch (loader.getId()) {
            case 0:
                // A null cursor from loader 0 is treated as a load error, and it drives both
                // updateView and the retry in onResumeContentFetched.
                mLoaderError = (data == null);
                mSquareMembersLoaderActive = false;
                String continuationToken = null;
                int unloadedMemberCount = 0;

                if (loader instanceof SquareMembersLoader) {
                    SquareMembersLoader memberLoader = (SquareMembersLoader) loader;
                    // A stale but successful load still shows its data while refresh() fetches
                    // newer members.
                    if (!mLoaderError && memberLoader.isDataStale()) {
                        // The list of square members is stale. Issue a refresh.
                        refresh();
                        if (EsLog.isLoggable("SquareMembers", Log.DEBUG)) {
                            Log.d("SquareMembers", "Square member list stale - refreshing");
                        }
                    }

                    mTotalMemberCount = memberLoader.getTotalMembers();
                    int numberOfMembers = (data == null) ? 0 : data.getCount();
                    // Example: 750 total members with 100 in the cursor gives 650 unloaded; the
                    // token is kept because 100 < 500. Once 500 rows are shown, the token stays
                    // null even with 250 still unloaded.
                    unloadedMemberCount = mTotalMemberCount - numberOfMembers;

                    // If not all members are loaded yet and fewer than 500 are shown, keep the
                    // continuation token so more members can be loaded when the user scrolls to
                    // the end of the list.
                    if (unloadedMemberCount > 0 && numberOfMembers < 500) {
                        continuationToken = memberLoader.getContinuationToken();
                    }
                    if (EsLog.isLoggable("SquareMembers", Log.DEBUG)) {
                        Log.d("SquareMembers", "onLoadFinished count=" + numberOfMembers +
                                " totalMembers=" + mTotalMemberCount);
                    }
                }

                // The adapter gets the new cursor with the token and the unloaded count; a null
                // token means no further loading is offered.
                mAdapter.changeSquareMembersCursor(data, continuationToken, unloadedMemberCount);
                updateView(getView());
                break;

            case 1:
                // moveToFirst fails on an empty cursor, and then membership, joinability and the
                // spinner are left unchanged.
                if (data != null && data.moveToFirst()) {
                    int membershipStatus = data.getInt(0);
                    int joinability = data.getInt(1);
                    boolean populate = false;
                    // The spinner is rebuilt only when status or joinability actually changed,
                    // because both decide which admin entries populatePrimarySpinner adds.
                    if (membershipStatus != mMembershipStatus) {
                        mMembershipStatus = membershipStatus;
                        populate = true;

                        // isSquareAdmin() is read again after mMembershipStatus is updated, so the
                        // adapter follows the new status.
                        mAdapter.setIsSquareAdmin(isSquareAdmin());
                    }

                    if (joinability != mJoinability) {
                        mJoinability = joinability;
                        populate = true;
                    }

                    if (populate) {
                        populatePrimarySpinner();
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here: onCreateLoader(0) reads mSpinnerAdapter at mCurrentSpinnerPosition,
        // so the spinner has to be filled before initLoader runs.
        super.onCreate(savedInstanceState);

        // The adapter is passed this fragment as its OnLoadMoreMembersListener
        mAdapter = new SquareMemberListAdapter(getActivity(), isSquareAdmin(), this, this);

        populatePrimarySpinner();
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.square_member_list_fragment, container, false);

        // Kept so that onPrimarySpinnerSelectionChange can scroll back to the top.
        mListView = (ListView) rootView.findViewById(android.R.id.list);
        mListView.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Service results are received only between onResume and onPause.
        EsService.registerListener(mServiceListener);
        updateView(getView());
    }

    @Override
    protected final void onResumeContentFetched(View rootView) {
        super.onResumeContentFetched(rootView);

        // After a failed member load, coming back retries loader 0.
        if (mLoaderError) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    protected final void onPrepareActionBar(HostActionBar actionBar) {
        actionBar.showPrimarySpinner(mSpinnerAdapter, mCurrentSpinnerPosition);
        actionBar.showRefreshButton();
        // Action id 0 is the one onActionButtonClicked maps to search.
        actionBar.showActionButton(0, R.drawable.ic_menu_search_holo_light,
                R.string.menu_search);
    }

    public final void onActionButtonClicked(int actionId) {
        if (actionId == 0) {
            onSearchRequested();
        }
    }

    public final void onSearchRequested() {
        // The search screen receives the current membership status and joinability along with the
        // account and square.
        startActivity(Intents.getSquareMemberSearchActivityIntent(getActivity(), mAccount, mSquareId,
                mMembershipStatus, mJoinability));
    }

    /**
     * Entries are created in a fixed order: members (type 2), then moderators (3). For admins
     * only, awaiting approval (4) is added when joinability is 1, followed by banned (5) and
     * invited (6). Clearing first keeps repeat calls from adding duplicates.
     */
    private void populatePrimarySpinner() {
        if (mSpinnerAdapter == null) {
            mSpinnerAdapter = new ArrayAdapter<MemberListSpinnerInfo>(
                    getActivity(), R.layout.simple_spinner_item);
            mSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        mSpinnerAdapter.clear();

        Resources resources = getResources();
        mSpinnerAdapter.add(new MemberListSpinnerInfo(resources.getString(R.string.square_members),
                2));
        mSpinnerAdapter.add(new MemberListSpinnerInfo(
                resources.getString(R.string.square_members_moderators),
                3));

        if (isSquareAdmin()) {
            if (mJoinability == 1) {
                mSpinnerAdapter.add(new MemberListSpinnerInfo(
                        resources.getString(R.string.square_members_awaiting_approval),
                        4));
            }
            mSpinnerAdapter.add(new MemberListSpinnerInfo(
                    resources.getString(R.string.square_members_banned),
                    5));
            mSpinnerAdapter.add(new MemberListSpinnerInfo(
                    resources.getString(R.string.square_members_invited),
                    6));
        }
    }

    /**
     * Reloading resets the total count, and loader 0 is restarted so that onCreateLoader builds a
     * new loader for the type at the new position.
     */
    public final void onPrimarySpinnerSelectionChange(int position) {
        // Only start a new query if the user selected a different filter.
        if (mCurrentSpinnerPosition != position) {
            mCurrentSpinnerPosition = position;
            mTotalMemberCount = 0;
            getLoaderManager().restartLoader(0, null, this);

            // Reset the scroll position.
            mListView.setSelection(0);
        }
    }

    private boolean isLoading() {
        // Without an adapter yet, treat the list as still loading.
        return mAdapter == null || mAdapter.isLoading();
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        // The progress indicator stays on until loader 0 has delivered its first result, even if
        // the base class would hide it.
        return super.isProgressIndicatorVisible() || mSquareMembersLoaderActive;
    }

    @Override
    protected final boolean isEmpty() {
        // This is also true while loading, which is why updateView checks isLoading before isEmpty
        // to show progress rather than the empty message.
        return isLoading() || mAdapter.isEmpty();
    }

    private void updateView(View rootView) {
        // Priority is error, then loading, then empty, then the list; only the error and list
        // branches call showContent.
        final View list = rootView.findViewById(android.R.id.list);
        final View serverError = rootView.findViewById(R.id.server_error);
        if (mLoaderError) {
            list.setVisibility(View.GONE);
            serverError.setVisibility(View.VISIBLE);
            showContent(rootView);
        } else if (isLoading()) {
            list.setVisibility(View.GONE);
            serverError.setVisibility(View.GONE);
            showEmptyViewProgress(rootView);
        } else if (isEmpty()) {
            list.setVisibility(View.GONE);
            serverError.setVisibility(View.GONE);
            showEmptyView(rootView, getString(R.string.no_square_members));
        } else {
            list.setVisibility(View.VISIBLE);
            serverError.setVisibility(View.GONE);
            showContent(rootView);
        }

        updateSpinner();
    }

    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsCursorLoader loader = null;

        switch (id) {
            case 0:
                // The member list type comes from the spinner entry at the current position, so
                // the spinner must already be populated.
                int spinnerSelection = mSpinnerAdapter.getItem(mCurrentSpinnerPosition)
                        .getMemberListType();
                loader = new SquareMembersLoader(getActivity(), getAccount(), mSquareId,
                        isSquareAdmin(), spinnerSelection, SQUARE_MEMBERS_PROJECTION);
                break;

            case 1:
                // Loader 1 reads the single square row, using the square id as a path segment and
                // the account as a URI parameter.
                Uri uri = EsProvider.appendAccountParameter(
                        EsProvider.SQUARES_URI.buildUpon().appendPath(mSquareId), mAccount).build();
                loader = new EsCursorLoader(getActivity(), uri, SQUARE_PROJECTION, null, null, null);
                break;
        }

        // Any id other than 0 or 1 returns null.
        return loader;
    }

    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.SQUARE_MEMBERS;
    }

    @Override
    public final void refresh() {
        super.refresh();
        // At most one refresh request is outstanding at a time. No request is made once the
        // fragment is detached (getActivity() is null).
        if ((mNewerReqId == null) && getActivity() != null) {
            // Start request to update square member list.
            mNewerReqId = EsService.readSquareMembers(getActivity(), mAccount, mSquareId,
                    isSquareAdmin() ? 1 : 0, null, 100);
        }
        updateSpinner();
    }

    /**
     * Example: with 100 members shown, maxToFetch is 500 - 100 = 400. The request id goes into
     * mOlderReqId so the service listener will accept its result, and a later call replaces that
     * id.
     */
    public final void onLoadMoreMembers(String continuationToken) {
        int spinnerSelection = mSpinnerAdapter.getItem(mCurrentSpinnerPosition)
                .getMemberListType();

        // At most 500 members are shown, so limit the number of additional members
        // fetched to that value.
        int currentCount = mAdapter.getMemberCount();
        int maxToFetch = 500 - currentCount;

        mOlderReqId = EsService.readSquareMembers(getActivity(), mAccount, mSquareId,
                spinnerSelection, continuationToken, maxToFetch);
        if (EsLog.isLoggable("SquareMembers", Log.DEBUG)) {
            Log.d("SquareMembers", "onLoadMoreMembers maxToFetch=" + maxToFetch);
        }
    }

    /**
     * Used for the primary spinner to help keep track of the types of list view and other
     * relevant information such as the name to display.
     */
    private static final class MemberListSpinnerInfo {
        /**
         * The name of the selection. This is what we display in the spinner.
         */
        private final String mName;

        /**
         * The member list type.
         */
        private final int mMemberListType;

        public MemberListSpinnerInfo(String name, int memberListType) {
            mName = name;
            mMemberListType = memberListType;
        }

        public final int getMemberListType() {
            return mMemberListType;
        }

        @Override
        public final String toString() {
            // ArrayAdapter displays items through toString, so this name is the text the spinner
            // shows.
            return mName;
        }
    }
}

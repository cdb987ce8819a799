/*
 * Runs a photo search screen: a query submitted in the action bar search view starts a tile search
 * through EsService, and a loader fills a column grid with the tiles stored under view id
 * EsTileData.getViewId(5). The pending request id, mResultsPresent and the search string together
 * decide whether updateView shows a hint, a no-results message, a progress view or the grid. The
 * request id is saved across recreation, and onResume takes the result of a search that finished
 * while paused with removeResult and passes it to the same handler the live listener uses. When
 * the activity is finishing, that view's tile data is deleted through EsTileData.deleteView on a
 * background thread.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotoTileSearchAdapter;
import com.google.android.apps.plus.phone.PhotoTileSearchLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.util.TileLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.PhotoTileView;
import com.google.android.apps.plus.views.SearchViewAdapter;

public class HostedPhotoTileSearchFragment extends HostedPhotosEsFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, View.OnLongClickListener,
        SearchViewAdapter.OnQueryChangeListener {
    /**
     * Registered only between onResume and onPause; handleServiceCallback drops completions whose
     * id is not the current search.
     */
    private final EsServiceListener mEsListener = new EsServiceListener() {
        @Override
        public void onSearchPhotoTilesComplete(int requestId, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };
    private PhotoTileSearchListener mPhotoTileSearchListener;

    private SearchViewAdapter mSearchViewAdapter;
    private PhotoTileSearchAdapter mAdapter;
    private ColumnGridView mGridView;

    private String mSearchMode;
    private boolean mResultsPresent;
    private CharSequence mSearchString;
    private CharSequence mInitialSearchString;

    private Integer mPhotoSearchReqId;

    /**
     * Hands each cell the grid moves to its scrap heap to ViewUtils.recycleAll.
     */
    private static final class ViewItemRecycler implements ColumnGridView.RecyclerListener {
        private ViewItemRecycler() {
        }

        @Override
        public final void onMovedToScrapHeap(View view) {
            ViewUtils.recycleAll(view);
        }
    }

    /**
     * Called from updateBottomBar with the current selection mode each time the bottom bar is
     * refreshed.
     */
    public interface PhotoTileSearchListener {
        void onSelectionModeChanged(boolean isInSelectionMode);
    }

    public HostedPhotoTileSearchFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first creation only the query argument is read; it waits in mInitialSearchString
        // until onResume runs it once. On recreation each field is restored only if its key was
        // saved, so absent keys leave null or false.
        if (savedInstanceState == null) {
            mInitialSearchString = getArguments().getString("query");
        } else {
            if (savedInstanceState.containsKey("photo_search_request")) {
                mPhotoSearchReqId = savedInstanceState.getInt("photo_search_request");
            }
            if (savedInstanceState.containsKey("search_mode")) {
                mSearchMode = savedInstanceState.getString("search_mode");
            }
            if (savedInstanceState.containsKey("search_string")) {
                mSearchString = savedInstanceState.getCharSequence("search_string");
            }
            if (savedInstanceState.containsKey("initial_search_string")) {
                mInitialSearchString = savedInstanceState.getCharSequence("initial_search_string");
            }
            if (savedInstanceState.containsKey("results_present")) {
                mResultsPresent = savedInstanceState.getBoolean("results_present");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Context context = getSafeContext();
        View v = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_all_photos_tile_fragment);
        Resources resources = context.getResources();
        int viewPadding = resources.getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);

        // The adapter starts with no cursor until onLoadFinished swaps one in. It is given the
        // fragment's mMediaSelection so tiles reflect the shared selection.
        mAdapter = new PhotoTileSearchAdapter(context, null, getAccount());
        mAdapter.setOnClickListener(this);
        mAdapter.setOnLongClickListener(this);
        mAdapter.setMediaSelectionListener(this);
        mAdapter.setMediaSelection(mMediaSelection);

        mGridView = (ColumnGridView) v.findViewById(R.id.grid);
        mGridView.setItemMargin(viewPadding);
        // The column count comes from TileLayoutInfo built from this context, so it can differ
        // between devices and configurations.
        final TileLayoutInfo layoutInfo = new TileLayoutInfo(context);
        mGridView.setColumnCount(layoutInfo.tileColumns);
        mGridView.setStretchColumns(true);
        mGridView.setRecyclerListener(new ViewItemRecycler());
        mGridView.setAdapter(mAdapter);
        mGridView.setSelector(R.drawable.list_selected_holo);

        // initLoader reuses loader 0 if it already exists after recreation; otherwise
        // onCreateLoader builds it.
        final LoaderManager lm = getLoaderManager();
        lm.initLoader(0, null, this);

        // Sets the hint, progress or content state before the first load returns.
        updateView(v);
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        EsService.registerListener(mEsListener);
        final ServiceResult result;
        // Reconciles a search started before a pause or recreation. If it is still running,
        // progress is shown over an empty grid. If it already finished, the listener was
        // unregistered and missed it, so its stored result is taken and handled here.
        if (mPhotoSearchReqId != null) {
            if (EsService.isRequestPending(mPhotoSearchReqId)) {
                if (isEmpty()) {
                    showEmptyViewProgress(getView());
                }
            } else {
                result = EsService.removeResult(mPhotoSearchReqId);
                handleServiceCallback(mPhotoSearchReqId, result);
            }
        }

        // The initial query runs only once, because clearing mInitialSearchString stops later
        // resumes from searching again. This relies on doPrepareActionBar having already set
        // mSearchViewAdapter.
        if (!TextUtils.isEmpty(mInitialSearchString)) {
            mSearchString = mInitialSearchString;
            mInitialSearchString = null;
            mSearchViewAdapter.setQueryText(mSearchString);
            search(mSearchString);
        }

        // When a query exists, focus goes to the focus_override view rather than the search box.
        if (!TextUtils.isEmpty(mSearchString)) {
            final View view = getView().findViewById(R.id.focus_override);
            view.requestFocus();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(mEsListener);
    }

    /**
     * Starts and stops the grid's child views together with the fragment's started state.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.startAll(mGridView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewUtils.stopAll(mGridView);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The request id is written only while a search is pending and an empty query is not
        // written, so onCreate leaves those fields null after recreation.
        outState.putString("search_mode", mSearchMode);
        outState.putBoolean("results_present", mResultsPresent);
        if (mPhotoSearchReqId != null) {
            outState.putInt("photo_search_request", mPhotoSearchReqId);
        }
        if (!TextUtils.isEmpty(mSearchString)) {
            outState.putCharSequence("search_string", mSearchString);
        }
    }

    @Override
    protected final void doPrepareActionBar(HostActionBar actionBar) {
        actionBar.showSearchView();
        mSearchViewAdapter = actionBar.getSearchViewAdapter();
        mSearchViewAdapter.setQueryHint(R.string.search_photos_hint_text);

        // The multi-select button, id 0 in onActionButtonClicked, appears only when the grid has
        // rows, no search is pending and a search has finished.
        if (!isEmpty() && mResultsPresent) {
            actionBar.showActionButton(0,
                    R.drawable.ic_selection_dark_grey_20, R.string.multi_photo_picker_label);
        }

        mSearchViewAdapter.addOnChangeListener(this);
        // The search box takes focus only when there is neither a current query nor a pending
        // initial one.
        mSearchViewAdapter.requestFocus(TextUtils.isEmpty(mSearchString)
                && TextUtils.isEmpty(mInitialSearchString));
    }

    @Override
    public final void onActionButtonClicked(int actionButtonId) {
        switch (actionButtonId) {
            case 0:
                startContextualMultiselect(null);
                break;
        }
        return;
    }

    @Override
    protected final int mySpinnerPosition() {
        return 1;
    }

    @Override
    protected final boolean isEmpty() {
        // Counts as empty while a search is pending, even if the old cursor has rows, so stale
        // results stay hidden until the new search completes. Before onCreateView the adapter is
        // null, which also counts as empty.
        final Cursor cursor = mAdapter == null ? null : mAdapter.getCursor();
        return (mPhotoSearchReqId != null) || (cursor == null || cursor.getCount() == 0);
    }

    @Override
    protected final boolean isProgressIndicatorVisible() {
        return mPhotoSearchReqId != null || super.isProgressIndicatorVisible();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.SEARCH_LANDING;
    }

    @Override
    public void onClick(View v) {
        // The one-up viewer opens at the tile id taken from the clicked view's tag, within the
        // same view id 5 the loader reads, and carries the current selection.
        String tileId = (String) v.getTag(R.id.tag_tile_id);

        final View searchBox = getView();
        final Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(getSafeContext(),
                mAccount, inSelectionMode())
                .setTileId(tileId)
                .setViewId(EsTileData.getViewId(5))
                .setMediaSelection(mMediaSelection)
                .build();
        // Hides the keyboard before leaving for the photo viewer.
        SoftInput.hide(searchBox);
        recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
        startPhotoActivity(intent);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean handled = false;
        // Only tile views start multi-select with that tile and give haptic feedback; long presses
        // on other views return false so the click is not consumed.
        if (v instanceof PhotoTileView) {
            PhotoTileView itemView = (PhotoTileView) v;
            startContextualMultiselect(itemView);
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            handled = true;
        }
        return handled;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new PhotoTileSearchLoader(getSafeContext(), getAccount(),
                EsTileData.getViewId(5));
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
        updateView(getView());
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }

    @Override
    public final void onMediaSelectionSet() {
        if (mAdapter != null) {
            mAdapter.setMediaSelection(mMediaSelection);
        }
    }

    private void updateView(View view) {
        if (view != null) {
            // Without a pending search and before any has finished, the suggestion is shown. After
            // a search finished with an empty cursor, the no-photos message names the query. While
            // a search is pending, progress is shown. For example, after search(cat) completes
            // with zero rows, the id is null, mResultsPresent is true and isEmpty is true, so the
            // no-photos message for cat appears.
            if (isEmpty() || !mResultsPresent) {
                if (mPhotoSearchReqId == null && !mResultsPresent) {
                    showEmptyView(view, getString(R.string.photo_search_suggestion));
                } else if (mPhotoSearchReqId == null) {
                    final String message = getResources().getString(
                        R.string.photo_search_no_photos_found, mSearchString);
                    // The formatted string goes through Html.fromHtml, so markup in the resource
                    // is rendered.
                    showEmptyView(view, Html.fromHtml(message));
                } else {
                    showEmptyViewProgress(view);
                }
                mGridView.setVisibility(View.GONE);
            } else {
                showContent(view);
                mGridView.setVisibility(View.VISIBLE);
            }
            updateSpinner();
            invalidateActionBar();
        }
    }

    private void handleServiceCallback(int requestId, ServiceResult result) {
        // Only the current search's completion counts. A null result is treated as success. An
        // error still ends the search with a toast, and marking results present moves the view out
        // of progress into the no-photos or grid state.
        if (mPhotoSearchReqId != null && mPhotoSearchReqId.intValue() == requestId) {
            mPhotoSearchReqId = null;
            if (result != null && result.hasError()) {
                final Resources resources = getResources();
                final String errorMessage =
                        resources.getString(R.string.refresh_photo_album_error);
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            mResultsPresent = true;
            updateView(getView());
        }
    }

    /**
     * A changed mode reruns the current query; when the query is empty, search does nothing and
     * only the mode is stored.
     */
    public final void setSearchMode(String mode) {
        if (!TextUtils.equals(mode, mSearchMode)) {
            mSearchMode = mode;
            search(mSearchString);
        }
    }

    public final void setPhotoTileSearchListener(PhotoTileSearchListener listener) {
        mPhotoTileSearchListener = listener;
    }

    @Override
    public final void onQueryTextChanged(CharSequence queryString) {
    }

    @Override
    public final void onQueryTextSubmitted(CharSequence queryString) {
        mSearchString = queryString;
        search(queryString);
    }

    @Override
    public final void onQueryClose() {
    }

    private void search(CharSequence queryString) {
        // Null or empty queries are ignored. A new search clears mResultsPresent and replaces
        // mPhotoSearchReqId, so a late callback for an earlier request no longer matches and is
        // dropped.
        if (!TextUtils.isEmpty(queryString)) {
            mResultsPresent = false;

            // Writes the query into the search box, which matters for searches started from
            // arguments or setSearchMode rather than typed.
            mSearchViewAdapter.setQueryText(queryString);

            mPhotoSearchReqId = EsService.searchPhotoTiles(getSafeContext(), mAccount,
                    queryString.toString(), mSearchMode, null);
            updateView(getView());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final Activity activity = getActivity();
        // The deletion runs on a new thread so it stays off the main thread.
        if (activity.isFinishing()) {
            // check if the activity was finished, and not recreated because of a
            // configuration change
            final Runnable mainThreadPostRunnable = null;
            final Context context = activity.getApplicationContext();
            final EsAccount account = mAccount;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    EsTileData.deleteView(context, account, EsTileData.getViewId(5));

                    // notify main thread
                    if (mainThreadPostRunnable != null) {
                        ThreadUtil.postOnUiThread(mainThreadPostRunnable);
                    }
                }
            }).start();
        }
    }

    @Override
    protected final void updateBottomBar(View view) {
        super.updateBottomBar(view);

        // Requires setPhotoTileSearchListener to have been called before the bottom bar is first
        // updated.
        mPhotoTileSearchListener.onSelectionModeChanged(inSelectionMode());
    }
}

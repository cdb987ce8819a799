/*
 * Shows a highlights grid of photo tiles from a cursor that BestPhotosTileLoader supplies, and
 * picks between content, a "no photos" message and a progress view. onCreateView starts loader 0.
 * onLoadFinished swaps in the cursor and, on the initial load or an empty result, runs an
 * AlbumRefreshTask. That task's onRefreshQueryComplete may call refresh(), which asks EsService
 * for best photo tiles and keeps the request id. The id is shared by refresh, onResume,
 * handleServiceCallback and the saved state, so a result that arrives while the fragment is paused
 * is picked up on resume. Tapping a share icon opens a list dialog whose chosen action code
 * CollectionActionsDialog dispatches.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.phone.BestPhotosTileAdapter;
import com.google.android.apps.plus.phone.BestPhotosTileLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AlbumRefreshTask;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.android.apps.plus.views.BestPhotosTileListView;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.ImageResourceView;
import com.google.android.apps.plus.views.PhotoTileView;

import java.util.ArrayList;

public class HostedBestPhotosTileFragment extends HostedPhotosEsFragment implements LoaderManager.LoaderCallbacks<Cursor>,
		View.OnClickListener, View.OnLongClickListener, AlbumRefreshTask.AlbumRefreshListener {
	/**
	 * Created in onCreateView and null before that, which is why isEmpty and onMediaSelectionSet
	 * check it.
	 */
	private BestPhotosTileAdapter mAdapter;
	/**
	 * Until the loader first delivers, updateView shows progress instead of the empty message.
	 */
	private boolean mFirstLoadFinished;
	private BestPhotosTileListView mListView;
	/**
	 * Id of the outstanding EsService tile request. When non-null it blocks a second refresh and
	 * keeps the progress indicator on. It is saved under "refresh_request" while pending.
	 */
	private Integer mRefreshReqId;
	/**
	 * True from starting the AlbumRefreshTask until onRefreshQueryComplete, so the empty message
	 * waits for the task.
	 */
	private boolean mRefreshTaskPending;
	/**
	 * Forces one AlbumRefreshTask after the first load even when rows exist. It is saved across
	 * recreation, so once it has run it stays false.
	 */
	private boolean mIsInitialLoad;
	/**
	 * Registered in onResume and unregistered in onPause. A result that completes while paused is
	 * recovered in onResume through removeResult.
	 */
	private final EsServiceListener mEsListener = new EsServiceListener() {

		@Override
		public final void onGetBestPhotoTilesComplete$6a63df5(int reqId, ServiceResult result) {
			handleServiceCallback(reqId, result);
		}
	};

	@Override
	public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		mFirstLoadFinished = true;
		boolean doRefresh = false;
		// On the first delivery after a fresh create, the task runs even with rows. A later
		// delivery with, say, 12 rows skips it, while any null or empty cursor triggers it again.
		if (mIsInitialLoad || cursor == null || cursor.getCount() == 0) {
			doRefresh = true;
		}

		if (doRefresh) {
			String viewId = EsTileData.getViewId(0);
			// Set before execute so that updateView below shows progress rather than the "no
			// photos" text.
			mRefreshTaskPending = true;
			new AlbumRefreshTask(getSafeContext(), getAccount(), this, viewId, -1L).execute(new Void[0]);
			mIsInitialLoad = false;
		}

		// The swap must come before updateView because isEmpty reads the adapter's cursor.
		mAdapter.swapCursor(cursor);
		View view = getView();
		updateView(view);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores a pending request id so that onResume can check whether it finished meanwhile.
		if (savedInstanceState != null && savedInstanceState.containsKey("refresh_request")) {
			mRefreshReqId = Integer.valueOf(savedInstanceState.getInt("refresh_request"));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getSafeContext();
		View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.hosted_best_photos_tile_fragment);
		int minSpacing = context.getResources().getDimensionPixelOffset(R.dimen.album_photo_grid_spacing);
		mAdapter = new BestPhotosTileAdapter(context, null, getAccount());
		mAdapter.setOnClickListener(this);
		mAdapter.setOnLongClickListener(this);
		mAdapter.setMediaSelectionListener(this);
		mAdapter.setMediaSelection(mMediaSelection);
		mAdapter.setColumnMargin(minSpacing);
		mListView = (BestPhotosTileListView) view.findViewById(R.id.tiles);
		// Clears tags and listeners on rows moved to the scrap heap; see ViewItemRecycler.
		mListView.setRecyclerListener(new ViewItemRecycler((byte) 0));
		mListView.setAdapter(mAdapter);
		mAdapter.setSnapHeader(view.findViewById(R.id.snap_header), mListView);
		// True on a fresh create; on recreation the saved flag decides.
		mIsInitialLoad = savedInstanceState == null || savedInstanceState.getBoolean("is_initial_load");
		getLoaderManager().initLoader(0, null, this);
		// Before the first load finishes, mFirstLoadFinished is false, so this shows progress.
		updateView(view);
		return view;
	}

	@Override
	public final void onPause() {
		super.onPause();
		EsService.unregisterListener(mEsListener);
	}

	@Override
	public final void onStart() {
		super.onStart();
		ViewUtils.startAll(mListView);
	}

	@Override
	public final void onResume() {
		super.onResume();
		EsService.registerListener(mEsListener);
		if (mRefreshReqId != null) {
			// If the request is still running, show progress only when there is nothing to
			// display. Otherwise its result came while no listener was registered, so take it and
			// handle it as the callback would.
			if (EsService.isRequestPending(mRefreshReqId.intValue())) {
				if (isEmpty()) {
					View view = getView();
					showEmptyViewProgress(view);
				}

			}
			else {
				ServiceResult result = EsService.removeResult(mRefreshReqId.intValue());
				handleServiceCallback(mRefreshReqId.intValue(), result);
			}
		}
	}

	@Override
	public final void onStop() {
		super.onStop();
		ViewUtils.stopAll(mListView);
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		if (mRefreshReqId != null) {
			bundle.putInt("refresh_request", mRefreshReqId.intValue());
		}
		bundle.putBoolean("is_initial_load", mIsInitialLoad);
	}

	@Override
	protected final void doPrepareActionBar(HostActionBar actionBar) {
		addSpinner(actionBar);
		// Action id 0 is handled in onActionButtonClicked by starting multiselect.
		actionBar.showActionButton(0, R.drawable.ic_selection_dark_grey_20, R.string.multi_photo_picker_label);
		actionBar.showRefreshButtonIfRoom();
	}

	@Override
	protected final void doPrepareOptionsMenu(Menu menu) {
		boolean refreshButtonOnActionBar = false;
		HostActionBar actionBar = getActionBar();
		// Hides the overflow refresh item when the action bar already shows a refresh button, so
		// refresh appears only once.
		if (actionBar != null && actionBar.isRefreshButtonVisible()) {
			refreshButtonOnActionBar = true;
		}
		MenuItem refreshMenuItem = menu.findItem(R.id.refresh);
		if (refreshButtonOnActionBar) {
			refreshMenuItem.setVisible(false);
		}
		else {
			refreshMenuItem.setVisible(true);
		}

		MenuItem searchMenuItem = menu.findItem(R.id.search_photos);
		searchMenuItem.setVisible(true);
	}

	@Override
	public final void onActionButtonClicked(int action) {
		switch (action) {
			default:
				super.onActionButtonClicked(action);
				break;

			case 0:
				startContextualMultiselect(null);
				break;
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean handled = true;
		if (menuItem.getItemId() == R.id.refresh) {
			refresh();
		}
		else {
			handled = super.onOptionsItemSelected(menuItem);
		}
		return handled;
	}

	@Override
	protected final int mySpinnerPosition() {
		return 0;
	}

	@Override
	protected final boolean isEmpty() {
		Cursor cursor = null;
		if (mAdapter != null) {
			cursor = mAdapter.getCursor();
		}
		// A missing cursor counts as empty, as does one with zero rows.
		return cursor == null || cursor.getCount() == 0;
	}

	@Override
	protected final boolean isProgressIndicatorVisible() {
		return mRefreshReqId != null || super.isProgressIndicatorVisible();
	}

	@Override
	public final OzViews getViewForLogging() {
		return OzViews.HIGHLIGHTS;
	}

	@Override
	public final void refresh() {
		super.refresh();
		// Only one request at a time. Calling again while one is pending just runs super.refresh.
		if (mRefreshReqId == null) {
			Context context = getActivity();
			mRefreshReqId = EsService.getBestPhotoTiles(context, mAccount, null);
			View view = getView();
			// mRefreshReqId is now set, so an empty grid shows progress.
			updateView(view);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.share_icon) {
			// Reads the cluster data that the adapter attached to the share icon as view tags.
			int clusterPhotoCount = ((Integer) v.getTag(R.id.tag_cluster_count)).intValue();
			ArrayList<MediaItem> items = (ArrayList<MediaItem>) v.getTag(R.id.tag_selectable_media);
			String clusterId = (String) v.getTag(R.id.tag_cluster_id);
			boolean canSharePhotos = ((Boolean) v.getTag(R.id.tag_can_share_cluster)).booleanValue();
			ArrayList<Integer> actionList = new ArrayList<Integer>(2);
			ArrayList<String> nameList = new ArrayList<String>(2);
			String type = EsTileData.getTypeFromClusterId(clusterId);
			String actualOwner = EsTileData.getGaiaIdFromClusterId(clusterId);
			int numSelectablePhotos = items == null ? 0 : items.size();
			boolean isEvent = "PLUS_EVENT".equals(type);
			boolean isAlbum = "ALBUM".equals(type);
			boolean isMyAlbum = getAccount().isMyGaiaId(actualOwner);
			// Example: an album of 20 photos with 8 selectable offers "share highlights" for 8,
			// while one with all 20 selectable does not. An event never offers it. Other types
			// offer it whenever at least one photo is selectable.
			if (((!isEvent && !isAlbum) || (isAlbum && clusterPhotoCount != numSelectablePhotos)) && numSelectablePhotos > 0) {
				nameList.add(getString(R.string.share_highlights, items.size()));
				actionList.add(Integer.valueOf(3));
			}

			// Sharing the whole album is offered only for the user's own albums that allow
			// sharing.
			if (canSharePhotos && isMyAlbum && isAlbum) {
				nameList.add(getString(R.string.share_album, clusterPhotoCount));
				actionList.add(Integer.valueOf(0));
			}
			// "Start selecting" is always the last entry. The names and codes are appended in
			// step, so a dialog list index maps to its code.
			nameList.add(getString(R.string.share_start_select));
			actionList.add(Integer.valueOf(4));
			CollectionAction collectionAction = new CollectionAction();
			collectionAction.actionList = actionList;
			collectionAction.nameList = nameList.toArray(new String[0]);
			collectionAction.collectionId = clusterId;
			collectionAction.mediaList = items;
			(new CollectionActionsDialog(collectionAction)).show();
		}
		else {
			Intent intent = null;
			int tileType = ((Integer) v.getTag(R.id.tag_tile_type)).intValue();
			String tileId = (String) v.getTag(R.id.tag_tile_id);
			// Tile type 1 opens a single photo; every other type is treated as a cluster.
			if (tileType == 1) {
				intent = Intents.newPhotoTileOneUpActivityIntentBuilder(getSafeContext(), mAccount,
						inSelectionMode()).setTileId(tileId).setViewId(EsTileData.getViewId(0)).setMediaSelection(mMediaSelection)
						.setAllowEdit(false).build();
				recordUserAction(OzActions.VIEW_PHOTO_CLICKED);
			}
			else {
				boolean allowSelection = PrimitiveUtils.safeBoolean((Boolean) v.getTag(R.id.tag_can_select_from_cluster));
				// In selection mode a cluster opens only if its tag allows selection. Otherwise
				// the intent stays null and the click does nothing.
				if (!inSelectionMode() || allowSelection) {
					String clusterId = (String) v.getTag(R.id.tag_cluster_id);
					intent = Intents.newCollectionTileActivityIntentBuilder(getSafeContext(), mAccount).setClusterId(clusterId)
							.setPhotoPickerMode(mPhotoPickerMode).setMediaSelection(mMediaSelection).setAllowEdit(false).build();
					recordUserAction(OzActions.VIEW_ALBUM_CLICKED);
				}
			}

			if (intent != null) {
				startPhotoActivity(intent);
			}
		}
	}

	@Override
	public boolean onLongClick(View view) {
		// A long press on a photo tile starts multiselect with that tile. Other views return false
		// so default handling continues.
		if (view instanceof PhotoTileView) {
			startContextualMultiselect((PhotoTileView) view);
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Context context = getSafeContext();
		// Uses the same view id 0 as the AlbumRefreshTask and the one-up intent.
		return new BestPhotosTileLoader(context, getAccount(), EsTileData.getViewId(0));
	}

	@Override
	public final void onLoaderReset(Loader<Cursor> cursor) {
		// no op
	}

	@Override
	public final void onMediaSelectionSet() {
		if (mAdapter != null) {
			mAdapter.setMediaSelection(mMediaSelection);
		}
	}

	private void updateView(View view) {
		if (view != null) {
			if (isEmpty()) {
				// The "no photos" message needs the first load done, no refresh task pending and
				// no service request outstanding. Otherwise an empty grid shows progress.
				if (mFirstLoadFinished && !mRefreshTaskPending && mRefreshReqId == null) {
					String emptyTitle = getString(R.string.no_photos);
					showEmptyView(view, emptyTitle);
				}
				else {
					showEmptyViewProgress(view);
				}
			}
			else {
				showContent(view);
			}
			updateSpinner();
		}
	}

	private void handleServiceCallback(int reqId, ServiceResult result) {
		// Results for any other request id are ignored. Clearing the id re-enables refresh and
		// drops the progress state.
		if (mRefreshReqId != null && mRefreshReqId.intValue() == reqId) {
			mRefreshReqId = null;
			if (result != null && result.hasError()) {
				Resources r = getResources();
				String errorMsg = r.getString(R.string.refresh_photo_album_error);
				Toast toast = Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT);
				toast.show();
			}
			View view = getView();
			updateView(view);
			// Scrolls back to the top once the refresh completes.
			mListView.setSelection(0);
		}
	}

	@Override
	public final void onRefreshQueryComplete(boolean needsRefresh) {
		mRefreshTaskPending = false;
		// refresh uses the activity as its context, so it is skipped when the fragment is
		// detached.
		if (needsRefresh && getActivity() != null) {
			refresh();
		}
		View view = getView();
		updateView(view);
	}

	private final class CollectionActionsDialog implements AlertFragmentDialog.AlertDialogListener {
		private final CollectionAction mAction;

		public CollectionActionsDialog(CollectionAction action) {
			mAction = action;
		}

		public final void show() {
			String[] elements = mAction.nameList;
			AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(null, elements);
			dialog.setListener(this);
			// The media, action codes and collection id go into the dialog arguments, so
			// onDialogListClick reads them from args rather than from mAction.
			dialog.getArguments().putParcelableArrayList("selected_media", mAction.mediaList);
			dialog.getArguments().putIntegerArrayList("action", mAction.actionList);
			dialog.getArguments().putString("collection_id", mAction.collectionId);
			dialog.setCancelable(true);
			dialog.show(getFragmentManager(), "quick_action");
		}

		@Override
		public final void onDialogPositiveClick(Bundle args, String tag) {
		}

		@Override
		public final void onDialogNegativeClick(Bundle args, String tag) {
		}

		@Override
		public final void onDialogListClick(int which, Bundle args, String tag) {
			String collectionId = args.getString("collection_id");
			ArrayList<Integer> actionList = args.getIntegerArrayList("action");
			ArrayList<MediaItem> mediaList = args.getParcelableArrayList("selected_media");
			// which indexes the action list built in onClick. onClick only adds codes 3, 0 and 4,
			// and codes 1 and 2 show a "coming soon" toast.
			switch (actionList.get(which).intValue()) {
				case 0:
					String albumId = EsTileData.getAlbumIdFromClusterId(collectionId);
					String ownerId = EsTileData.getGaiaIdFromClusterId(collectionId);
					String albumName = EsTileData.getMediaIdFromClusterId(collectionId);
					// The album post intent gets only the first media item of the cluster.
					MediaItem selectedMedia = mediaList.get(0);
					Intent intent = Intents.getAlbumPostActivityIntent(getActivity(), mAccount, selectedMedia, albumName,
							albumId, ownerId);
					startActivity(intent);
					break;
				case 1:
					Toast.makeText(getSafeContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
					break;
				case 3:
					Context context2 = getActivity();
					Intent intent2 = Intents.getPostActivityIntent(context2, mAccount, mediaList);
					startActivity(intent2);
					break;
				case 4:
					startContextualMultiselect(null);
					break;
				case 2:
					Toast.makeText(getSafeContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}

		@Override
		public final void onDialogMultiChoiceListClick(int index, boolean value, Bundle args, String tag) {
		}

		@Override
		public final void onDialogCanceled(Bundle args, String tag) {
		}
	}

	/**
	 * Plain holder that carries the names, codes, media and cluster id from onClick into
	 * CollectionActionsDialog.
	 */
	static final class CollectionAction {
		public ArrayList<Integer> actionList;
		public String collectionId;
		public ArrayList<MediaItem> mediaList;
		public String[] nameList;
	}

	private final static class ViewItemRecycler implements AbsListView.RecyclerListener {
		@Override
		public final void onMovedToScrapHeap(View view) {
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				// Each child of the scrapped row is reset so that a reused row keeps no earlier
				// cluster's tags or listeners and starts hidden until the adapter binds it.
				for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
					View child = ((ViewGroup) view).getChildAt(i);
					// Gives image views their recycle hook before their tags are cleared.
					if (child instanceof ImageResourceView) {
						((ImageResourceView) child).onRecycle();
					}
					child.setTag(R.id.tag_cluster_count, null);
					child.setTag(R.id.tag_selectable_media, null);
					child.setTag(R.id.tag_cluster_id, null);
					child.setTag(R.id.tag_tile_id, null);
					child.setTag(R.id.tag_tile_type, null);
					child.setOnClickListener(null);
					child.setOnLongClickListener(null);
					child.setVisibility(View.GONE);
				}
			}
		}

		private ViewItemRecycler() {
		}

		/**
		 * Used by onCreateView; the byte argument is ignored.
		 */
		ViewItemRecycler(byte x0) {
			this();
		}
	}
}

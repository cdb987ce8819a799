/*
 * Shows one photo or video full-screen inside a paging host activity, and lets the user add it to
 * a media selection, toggle auto-enhance, open the editor or start a share. onCreateView reads the
 * MediaRef from the arguments and starts up to three loaders. Loader 3 turns a fake tile id into a
 * real one, loader 1 finds the parent cluster id when none was passed, and loader 0 loads the
 * DataPhoto metadata. When that metadata arrives, the fragment rebuilds its cached refs and edit
 * info and starts an EsService photo refresh if none has run yet. The refresh outcome and the
 * loaded data together decide which action button appears. onAttach requires the host activity to
 * supply both callback interfaces, and the screen, selection and service listeners are registered
 * only between onResume and onPause.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.content.PhotoIdBasedTileIdLoader;
import com.google.android.apps.plus.editor.PlusEditorActivity;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.HostedFragment;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.SinglePhotoTileLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.MediaResource;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoView;
import com.google.android.apps.plus.views.SelectablePhotoView;
import com.google.android.apps.plus.views.SelectionTileOneUpActivityListener;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataVideo;
import com.google.api.services.plusi.model.DataVideoStream;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.EditInfoJson;

import java.util.ArrayList;

public class PhotoTileSelectionOneUpFragment extends HostedFragment
    implements View.OnClickListener, OnScreenListener, PhotoView.OnImageListener,
        SelectablePhotoView.SelectablePhotoViewListener,
        SelectionTileOneUpActivityListener {
  private static final String TAG = "PhotoSelectionOneUp";

  /**
   * Shared codec that parses the "edit_info" bytes the editor returns in onActivityResult.
   */
  private static final EditInfoJson EDIT_INFO_JSON = EditInfoJson.getInstance();

  /**
   * A single instance, so that registerListener in onResume and unregisterListener in onPause act
   * on the same object.
   */
  private final ServiceListener mServiceListener = new ServiceListener();

  /**
   * Starts as the "photo_ref" argument and is replaced by a ref rebuilt from the loaded DataPhoto;
   * getMediaItem still looks items up by the original argument ref.
   */
  private MediaRef mBackgroundRef;
  /**
   * Fallback refs that updateBackgroundViewNoEditor shows when the edit info has no filters;
   * transforms take priority over the plain unfiltered image.
   */
  private MediaRef mUnfilteredRef;
  private MediaRef mUnfilteredWithTransformsRef;
  private SelectionPhotoTileOneUpCallbacks mCallbacks;
  /**
   * Set only after a successful getPhoto result and kept in instance state; for tiles, it gates
   * the edit buttons together with mDataLoaded.
   */
  private boolean mRefreshed;
  /**
   * Taken from a fake tile id or from the loaded DataPhoto, and passed to EsService.getPhoto by
   * refresh.
   */
  private long mPhotoId;
  /**
   * refresh does nothing while this is null, so no network request starts until the owner is
   * known.
   */
  private String mOwnerGaiaId;
  /**
   * Null means no refresh is in flight; it is kept across recreation so onResume can collect a
   * result that finished while the fragment was paused.
   */
  private Integer mRefreshRequestId;
  /**
   * May change from the ref's tile id to the real tile id resolved by loader 3; saved so the
   * resolved id survives recreation.
   */
  private String mCurrentTileId;
  private boolean mPhotoEditable;
  private MediaSelectionListener mMediaSelectionListener;
  private SelectablePhotoView mBackgroundView;
  /**
   * First signed URL from the DataPhoto; the auto-enhance-only button needs it, and it becomes the
   * displayed ref when auto-enhance is on.
   */
  private String mAutoEnhancedPhotoUrl;
  private boolean mIsSelectable;
  /**
   * Null or empty makes onCreateView look up the parent id; DataPhoto results are applied only
   * once it is non-empty.
   */
  private String mSelectionClusterId;
  /**
   * Edit info from the server, used whenever the photo has no item in the selection.
   */
  public EditInfo mPhotoEditInfo;
  /**
   * Cleared when a refresh starts and set only when DataPhoto data arrives after a refresh has
   * already been done.
   */
  private boolean mDataLoaded;

  @Override
  public final OzViews getViewForLogging() {
    return OzViews.PHOTO;
  }

  /**
   * Returns the active account.
   */
  @Override
  public final EsAccount getAccount() {
    return getArguments().getParcelable("account");
  }

  /**
   * Restores some variables from the instance state.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // refresh_request_id is written only when a request is pending, so containsKey tells "no
    // request" apart from a stored id.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("refresh_request_id")) {
        mRefreshRequestId = savedInstanceState.getInt("refresh_request_id");
      }
      if (savedInstanceState.containsKey("tile_id")) {
        mCurrentTileId = savedInstanceState.getString("tile_id");
      }
      mRefreshed = savedInstanceState.getBoolean("refreshed", false);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle out) {
    super.onSaveInstanceState(out);
    if (mRefreshRequestId != null) {
      out.putInt("refresh_request_id", mRefreshRequestId);
    }
    // onCreateView falls back to the ref's tile id only when this restored value is null.
    out.putString("tile_id", mCurrentTileId);
    out.putBoolean("refreshed", mRefreshed);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.photo_tile_selection_one_up_fragment, container, false);

    Bundle arguments = getArguments();

    mIsSelectable = arguments.getBoolean("selectable");
    mSelectionClusterId = arguments.getString("selection_cluster_id");

    mBackgroundRef = arguments.getParcelable("photo_ref");
    // A MediaRef is required; without one the fragment cannot be created.
    if (mBackgroundRef == null) {
      throw new IllegalStateException(
          "Cannot start PhotoTile1Up without a valid MediaRef");
    }

    final String url = mBackgroundRef.getUrl();
    final String uri = mBackgroundRef.getLocalUri() != null ?
        mBackgroundRef.getLocalUri().toString() : null;
    // With neither a URL nor a local URI the root view is hidden and mBackgroundView stays null;
    // every later view update checks for that null and is skipped.
    if (TextUtils.isEmpty(url) && TextUtils.isEmpty(uri)) {
      view.setVisibility(View.GONE);
    } else {
      View loader = view.findViewById(R.id.loading);
      loader.setVisibility(View.VISIBLE);

      getAccount().getGaiaId();
      mBackgroundView = (SelectablePhotoView) view.findViewById(R.id.background);
      mBackgroundView.init(mBackgroundRef, getEditInfo(), false);
      mBackgroundView.setOnImageListener(this);
      mBackgroundView.enableImageTransforms(true);
      mBackgroundView.setOnClickListener(this);
      mBackgroundView.setSelectablePhotoViewListener(this);
    }

    // A non-empty uri means the branch above created mBackgroundView. A local video gets a
    // DataVideo marked READY with one stream that points at the local URI, so the view can play it
    // straight away.
    if (!TextUtils.isEmpty(uri) && mBackgroundRef.getType() == MediaRef.MediaType.VIDEO) {
        DataVideo video = new DataVideo();
        video.downloadUrl = uri;
        video.status = "READY";
        video.stream = new ArrayList<DataVideoStream>();

        DataVideoStream stream = new DataVideoStream();
        stream.url = uri.toString();
        video.stream.add(stream);

        mBackgroundView.setVideo(video);
    }

    // Tiles always load DataPhoto metadata through loader 0. A fake tile id also starts loader 3
    // to resolve the real tile from the decimal photo id embedded in it.
    if (mBackgroundRef.hasTileId()) {
      if (mCurrentTileId == null) {
        mCurrentTileId = mBackgroundRef.getTileId();
      }
      if (EsTileData.isFakeTileId(mCurrentTileId)) {
        final String photoId
            = EsTileData.getPhotoIdFromOutOfBandTileId(mCurrentTileId);
        if (!TextUtils.isEmpty(photoId)) {
          mPhotoId = Long.valueOf(photoId);
          getLoaderManager().initLoader(3,
              arguments, new PhotoIdBasedTileIdLoaderCallbacks());
        }
      }
      getLoaderManager().initLoader(0,
          arguments, new DataPhotoLoaderCallbacks());
    } else if (!mBackgroundRef.hasPhotoId()) {
      mOwnerGaiaId = getAccount().getGaiaId();
      mPhotoEditable = true;
    }

    if (EsLog.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "selectionClusterId from fragment args: " + mSelectionClusterId);
    }
    // With no cluster id but a tile id, selection binding waits for loader 1;
    // ParentIdLoaderCallbacks calls updateSelectionStatus once it finds the parent.
    if (TextUtils.isEmpty(mSelectionClusterId) && mCurrentTileId != null) {
      getLoaderManager().initLoader(1,
          getArguments(), new ParentIdLoaderCallbacks());
    } else {
      updateSelectionStatus();
      configureActionButton();
    }

    // mCallbacks was set in onAttach, which runs before onCreateView.
    enterFullScreen(mCallbacks.isFullScreen());
    return view;
  }

  /**
   * Returns the edit info object to use for this photo, either
   * from the selection or the server.
   */
  private EditInfo getEditInfo() {
    // Uses the selection item's edit info when a cluster id is set and the item exists; otherwise
    // it falls back to the server edit info, which may be null.
    EditInfo editInfo = mPhotoEditInfo;
    if (mSelectionClusterId != null) {
      MediaItem item = getMediaItem();
      if (item != null) {
        editInfo = item.getEditInfo();
      }
    }
    return editInfo;
  }

  /**
   * Configures the correct action button based on the state of
   * the fragment and the current photo.
   */
  private void configureActionButton() {
    if (mBackgroundView != null) {
      // Button codes match onActionButtonClicked: 1 opens the editor, 2 turns auto-enhance on, 3
      // turns it off, 0 shows no button. A tile needs both a finished refresh and reloaded data;
      // media without a tile needs neither.
      boolean supportViewImageEdits = mBackgroundRef != null
          && MediaRef.MediaType.IMAGE.equals(mBackgroundRef.getType())
          && mPhotoEditable
          && PlusEditorActivity.isPhotoEditingSupported(getActivity(), getAccount())
          && getArguments().getBoolean("allow_edit")
          && ((mRefreshed && mDataLoaded) || !mBackgroundRef.hasTileId());
      // This differs from the condition above only in requiring the editor to be unsupported and
      // an auto-enhanced URL to exist, so the two can never both be true. For example, with no
      // editor and an unenhanced photo the button is 2; tapping it enhances the photo, and the
      // rerun gives 3.
      boolean supportAutoEnhanceOnly = mBackgroundRef != null
          && MediaRef.MediaType.IMAGE.equals(mBackgroundRef.getType())
          && mPhotoEditable
          && !PlusEditorActivity.isPhotoEditingSupported(getActivity(), getAccount())
          && getArguments().getBoolean("allow_edit")
          && ((mRefreshed && mDataLoaded) || !mBackgroundRef.hasTileId())
          && !TextUtils.isEmpty(mAutoEnhancedPhotoUrl);

      if (supportViewImageEdits) {
        mBackgroundView.configureActionButton(1);
      } else if (supportAutoEnhanceOnly) {
        MediaItem item = getMediaItem();
        EditInfo info;
        if (item != null) {
          info = item.getEditInfo();
        } else {
          info = mPhotoEditInfo;
        }
        if (!MediaResource.isAutoEnhanced(info)) {
          mBackgroundView.configureActionButton(2);
        } else {
          mBackgroundView.configureActionButton(3);
        }
      } else {
        mBackgroundView.configureActionButton(0);
      }
    }
  }

  /**
   * Reload photo metadata from the network.
   */
  @Override
  public final void refresh() {
    super.refresh();

    // Keeps at most one getPhoto request in flight, and skips media whose owner or photo id is not
    // known.
    if (mRefreshRequestId != null || mPhotoId == -1 || mOwnerGaiaId == null) {
      return;
    }
    // Edit buttons stay hidden until DataPhotoLoaderCallbacks next runs with mRefreshed set.
    mDataLoaded = false;
    mRefreshRequestId = EsService.getPhoto(getSafeContext(), getAccount(), mOwnerGaiaId, mPhotoId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Both interfaces are needed because the fragment sends both page callbacks and selection
    // events to the activity.
    if (!(activity instanceof SelectionPhotoTileOneUpCallbacks)
        || !(activity instanceof MediaSelectionListener)) {
      throw new IllegalArgumentException(
          "Activity must implement PhotoTileOneUpCallbacks and MediaSelectionListener");
    }
    mCallbacks = (SelectionPhotoTileOneUpCallbacks) activity;
    mMediaSelectionListener = (MediaSelectionListener) activity;
  }

  @Override
  public final void onResume() {
    super.onResume();

    mCallbacks.addScreenListener(this);
    mCallbacks.addSelectionTileOneUpListener(this);
    EsService.registerListener(mServiceListener);

    // Look for our request.
    if (mRefreshRequestId != null && !EsService.isRequestPending(mRefreshRequestId)) {
      // Our request has finished, but we missed it, so pull the result from
      // the service.
      ServiceResult serviceResult = EsService.removeResult(mRefreshRequestId);
      // The ids match, so onGetPhoto clears mRefreshRequestId; a null result is handled like an
      // error and shows the no-connection toast.
      mServiceListener.onGetPhoto(mRefreshRequestId, getAccount(), mPhotoId, serviceResult);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    mCallbacks.removeScreenListener(this);
    mCallbacks.removeSelectionTileOneUpListener(this);
    EsService.unregisterListener(mServiceListener);
  }

  @Override
  protected final void onPrepareActionBar(HostActionBar actionBar) {
    MediaSelection media = getMediaSelection();
    // In selection mode the title shows the selected count, unless the activity was opened with
    // the selected_only extra.
    if (media != null && !getActivity().getIntent().getBooleanExtra("selected_only", false)) {
      actionBar.startContextActionMode();
      int selected = media.getTotalCount();
      actionBar.showContextActionTitle(getResources().getQuantityString(
          R.plurals.from_your_phone_selected_count, selected, selected));
      actionBar.showContextActionUp();
    }

    // Offer sharing only for media without a tile outside of a selection.
    if (!mBackgroundRef.hasTileId() && media == null) {
      actionBar.showActionButton(
          102,
          R.drawable.ic_actionbar_reshare_white,
          R.string.from_your_phone_initiate_share);
    }
  }

  @Override
  public final void onFullScreenChanged(boolean fullScreen) {
    enterFullScreen(fullScreen);
  }

  @Override
  public final void onActiveFragmentChanged(Fragment fragment) {
    if (mBackgroundView == null) {
      return;
    }
    // Only the active page holds the shared tiled image view and animates; other pages release
    // both.
    if (fragment == this) {
      mBackgroundView.setTiledImageView(mCallbacks.getTiledImageView());
      mBackgroundView.doAnimate(true);
    } else {
      mBackgroundView.setTiledImageView(null);
      mBackgroundView.doAnimate(false);
    }
  }

  @Override
  public final void onImageLoadFinished() {
    // The view may already be destroyed when the image finishes loading.
    View view = getView();
    if (view != null) {
      View loader = view.findViewById(R.id.loading);
      loader.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.background:
        // Tapping a video opens the player if it is ready and shows a toast if not, tapping a
        // panorama opens the panorama viewer, and tapping any other image toggles full screen and
        // logs the change.
        if (mBackgroundView.isVideo()) {
          recordUserAction(OzActions.HIDE_CHROME);

          if (mBackgroundView.isVideoReady()) {
            // Show the video.
            Intent intent = Intents.getVideoViewActivityIntent(
                getActivity(), getAccount(), mBackgroundRef.getOwnerGaiaId(),
                mBackgroundRef.getPhotoId(), mBackgroundView.getVideoData());
            startActivity(intent);
          } else {
            // Tell the user the video is not ready to be viewed.
            String toast = getString(R.string.video_not_ready);
            Toast.makeText(getActivity(), toast, Toast.LENGTH_LONG).show();
          }
        } else if (mBackgroundView.isPanorama()) {
          Intent intent =
              Intents.getViewPanoramaActivityIntent(getActivity(), getAccount(), mBackgroundRef);
          startActivity(intent);
        } else {
          boolean fullscreen = mCallbacks.isFullScreen();
          if (fullscreen) {
            recordUserAction(OzActions.HIDE_CHROME);
          } else {
            recordUserAction(OzActions.SHOW_CHROME);
          }
          mCallbacks.setFullScreen(!fullscreen);
        }

        break;
    }
  }

  private MediaSelection getMediaSelection() {
    Activity activity = getActivity();

    // Returns null when the host activity provides no selection; callers treat that as "not in
    // selection mode".
    return activity instanceof MediaSelectionProvider
        ? ((MediaSelectionProvider) activity).getMediaSelection()
        : null;
  }

  private MediaRef getMediaRef() {
    MediaRef mediaRef = null;
    Bundle args = getArguments();
    if (args != null) {
      mediaRef = args.getParcelable("photo_ref");
    }

    return mediaRef;
  }

  /**
   * Shows the selection item's own ref with no edits; does nothing if the photo has no item in the
   * selection.
   */
  public final void removeCurrentEdits() {
    MediaItem currentItem = getMediaItem();
    if (currentItem != null) {
      mBackgroundView.swapMediaRef(currentItem.getMediaRef(), null);
    }
  }

  public final void updateSelectionStatus() {
    if (mBackgroundView != null) {
      MediaSelection media = getMediaSelection();
      MediaRef mediaRef = getMediaRef();
      Bundle arguments = getArguments();
      // media_attr defaults to 0 when the argument is missing.
      long attribute = arguments.getLong("media_attr", 0);

      boolean hasAdded = false;
      // An existing item is bound as added. Otherwise the view shows a new, unadded item built
      // from the view id, cluster and argument ref, which is not put into the selection here.
      if (media != null && mSelectionClusterId != null &&
          !getActivity().getIntent().getBooleanExtra("selected_only", false)) {
        // Check first if we already have the item selected
        MediaItem mediaItem = getMediaItem();
        if (mediaItem != null) {
          hasAdded = true;
        } else {
          // Otherwise, create a new one in view-only mode
          mediaItem = new MediaItem(getArguments().getString("view_id"),
              mSelectionClusterId, mediaRef, attribute);
        }
        mBackgroundView.bindMediaItem(mediaItem, hasAdded);
        mBackgroundView.toggleSelectionMode(true);
        mBackgroundView.setIsSelectable(mIsSelectable);
      }
    }
  }

  private MediaItem getMediaItem() {
    MediaSelection media = getMediaSelection();
    // The lookup key is the cluster id plus the original "photo_ref" argument, so it keeps working
    // after mBackgroundRef is rebuilt.
    return media == null ? null
        : media.get(mSelectionClusterId, getMediaRef());
  }

  /**
   * Copies the selected item with new edit info and leaves the stored item as it is; returns null
   * if the photo is not in the selection.
   */
  private MediaItem getMediaItemWithEdits(EditInfo editInfo) {
    MediaItem item = getMediaItem();
    if (item != null) {
      item = new MediaItem(item.getViewId(), item.getClusterId(),
          item.getMediaRef(), item.getAttr(), editInfo);
    }
    return item;
  }

  /**
   * Enters/exits "fullscreen" layout. Fullscreen layout is when we hide all
   * the clutter around the background photo.
   */
  private void enterFullScreen(boolean fullScreen) {
    if (mBackgroundView != null) {
      mBackgroundView.setFullScreen(fullScreen, false);
    }
    if (getActionBar() != null) {
      getActionBar().setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public final void onMediaSelected(MediaItem mediaItem) {
    mMediaSelectionListener.onMediaSelected(mediaItem);
  }

  @Override
  public final boolean onMediaDeselected(MediaItem mediaItem) {
    return mMediaSelectionListener.onMediaDeselected(mediaItem);
  }

  @Override
  public final void onUnselectableMediaClick(MediaItem mediaItem, View v) {
    mMediaSelectionListener.onUnselectableMediaClick(v);
  }

  @Override
  public final boolean onInterceptMoveLeft() {
    // While the active page is zoomed in (for example visual scale 2.0), horizontal moves go to
    // panning instead of paging; at scale 1.0 they do not.
    return mCallbacks.isFragmentActive(this) && mBackgroundView != null
        && mBackgroundView.getVisualScale() > 1.0f;
  }

  @Override
  public final boolean onInterceptMoveRight() {
    return mCallbacks.isFragmentActive(this) && mBackgroundView != null
        && mBackgroundView.getVisualScale() > 1.0f;
  }

  /**
   * Called when an action button is clicked.
   */
  @Override
  public final void onActionButtonClicked(int action) {
    switch (action) {
      case 2:
        setAutoEnhanced(true);
        break;

      case 3:
        setAutoEnhanced(false);
        break;

      // Item edits take priority over server edits; the result comes back in onActivityResult with
      // request code 1.
      case 1:
        MediaItem item = getMediaItem();
        EditInfo info = mPhotoEditInfo;
        if (item != null && item.getEditInfo() != null) {
          info = item.getEditInfo();
        }

        Intent editor = Intents.getPlusEditorIntent(
            getSafeContext(), getAccount(), mBackgroundRef,
            mUnfilteredRef, mAutoEnhancedPhotoUrl, info, false);
        startActivityForResult(editor, 1);
        break;

      case 102:
        ArrayList<MediaItem> mediaItemList = new ArrayList<MediaItem>(1);
        String viewId = getArguments().getString("view_id");
        // Sharing sends a single item that uses the view id as both view and cluster id, with
        // attribute 0 and no edits.
        mediaItemList.add(new MediaItem(viewId, viewId, mBackgroundRef, 0L, null));
        startActivity(Intents.getPostActivityIntent(
            getActivity(), getAccount(), mediaItemList));
        break;
    }
  }

  private void setAutoEnhanced(boolean b) {
    // The media is marked selected before the edited item is built from the selection entry and
    // sent to the listener. The view and button are then refreshed so the button moves between 2
    // and 3.
    mBackgroundView.setMediaSelected(true);
    MediaItem item = getMediaItem();

    EditInfo info = item != null ? item.getEditInfo() : mPhotoEditInfo;
    EditInfo newInfo = MediaResource.setAutoEnhanceFilter(info, b, true);
    item = getMediaItemWithEdits(newInfo);
    mBackgroundView.bindMediaItem(item, true);
    mMediaSelectionListener.onMediaEdited(item);
    updateBackgroundViewNoEditor();
    configureActionButton();
  }

  /**
   * We use this method to update the view if we're not going to launch the editor activity.
   */
  private void updateBackgroundViewNoEditor() {
    // Only runs when the editor is unsupported. Auto-enhanced info shows the signed URL; info
    // without filters shows the best unfiltered ref, falling back to the background ref; filtered
    // info shows the background ref.
    if (!PlusEditorActivity.isPhotoEditingSupported(getActivity(), getAccount())) {
      MediaItem item = getMediaItem();
      EditInfo info = item != null ? item.getEditInfo() : mPhotoEditInfo;

      MediaRef ref;
      if (MediaResource.isAutoEnhanced(info)) {
        ref = new MediaRef(mAutoEnhancedPhotoUrl, MediaRef.MediaType.IMAGE);
      } else if (!MediaResource.hasFilters(info)) {
        if (mUnfilteredWithTransformsRef != null) {
          ref = mUnfilteredWithTransformsRef;
        } else if (mUnfilteredRef != null) {
          ref = mUnfilteredRef;
        } else {
          ref = mBackgroundRef;
        }
      } else {
        ref = mBackgroundRef;
      }

      mBackgroundView.swapMediaRef(ref, info);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          // A missing edit_info extra gives null edits, which are then bound as the item's edit
          // info.
          byte[] editInfoPUP = data.getByteArrayExtra("edit_info");

          EditInfo newEditInfo = null;
          if (editInfoPUP != null) {
            newEditInfo = (EditInfo) EDIT_INFO_JSON.fromByteArray(editInfoPUP);
          }
          mBackgroundView.setMediaSelected(true);

          MediaItem item = getMediaItemWithEdits(newEditInfo);
          // Without a selection item the edits are neither shown nor reported.
          if (item == null) {
            break;
          }
          mBackgroundView.bindMediaItem(item, true);
          mBackgroundView.swapMediaRef(item.getMediaRef(), item.getEditInfo());
          mMediaSelectionListener.onMediaEdited(item);
          if (EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "Edited: " + mSelectionClusterId);
          }
        }
        break;

      default:
        break; // ignore any other requests
    }
  }

  private final class ServiceListener extends EsServiceListener {
    @Override
    public final void onGetPhoto(int requestId, EsAccount account, long photoId,
        ServiceResult serviceResult) {
      // Ignores results for other requests; the stored Integer is unboxed for the comparison.
      if (mRefreshRequestId != null && mRefreshRequestId == requestId) {
        mRefreshRequestId = null;
        if (serviceResult == null || serviceResult.hasError()) {
          if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.no_connection, Toast.LENGTH_SHORT).show();
          }
        } else {
          mRefreshed = true;
        }
        // Reruns the button check because mRefreshed may now allow editing.
        configureActionButton();
      }
    }
  }

  private final class ParentIdLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
      EsAccount account = (EsAccount) args.getParcelable("account");
      String viewId = args.getString("view_id");
      return new ParentIdLoader(getSafeContext(), account, viewId, mCurrentTileId);
    }

    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
      // When no parent row exists, it refreshes from the network instead of binding a selection.
      if (cursor == null || !cursor.moveToFirst()) {
        refresh();
        return;
      }
      if (cursor.moveToFirst()) {
        String tileId = cursor.getString(0);
        // Loader 0 is restarted only when the cluster id changed, because DataPhoto results are
        // applied only once a cluster id is set.
        boolean restartLoader = !TextUtils.equals(tileId, mSelectionClusterId);
        mSelectionClusterId = tileId;
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "selectionClusterId from database parent: " + mSelectionClusterId);
        }
        if (restartLoader) {
          getLoaderManager().restartLoader(0,
              getArguments(), new DataPhotoLoaderCallbacks());
        }
        updateSelectionStatus();
      }
    }

    public final void onLoaderReset(Loader<Cursor> loader) {
    }
  }

  private static final class ParentIdLoader extends EsCursorLoader {
    private static final String[] PROJECTION = new String[] {
        "parent_id"
    };

    private final EsAccount mAccount;
    private final String mViewId;
    private final String mTileId;

    public ParentIdLoader(Context context, EsAccount account, String viewId, String tileId) {
      // Passes the tile's notification URI to EsCursorLoader.
      super(context, EsTileData.getTileNotification(tileId));
      mAccount = account;
      mViewId = viewId;
      mTileId = tileId;
    }

    @Override
    public final Cursor esLoadInBackground() {
      SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(getContext(), mAccount)
          .getReadableDatabase();
      // Returns the parent_id column for the single tile matching both the view and tile ids; the
      // callbacks read column 0 of the first row.
      return db.query("all_tiles", PROJECTION, "view_id = ? AND tile_id = ?",
          new String[] {
              mViewId, mTileId
          }, null, null, null);
    }
  }

  private final class PhotoIdBasedTileIdLoaderCallbacks
      implements LoaderManager.LoaderCallbacks<String> {
    public final Loader<String> onCreateLoader(int id, Bundle args) {
      String viewId = args.getString("view_id");
      EsAccount account = args.getParcelable("account");
      return new PhotoIdBasedTileIdLoader(getSafeContext(),
          String.valueOf(mPhotoId), viewId, mCurrentTileId, account);
    }

    public final void onLoadFinished(Loader<String> loader, String tileId) {
      // When the resolved tile differs, the metadata is reloaded for the new tile, and the parent
      // lookup runs again if no cluster is known yet.
      if (!TextUtils.equals(mCurrentTileId, tileId)) {
        mCurrentTileId = tileId;
        getLoaderManager().restartLoader(0,
            getArguments(), new DataPhotoLoaderCallbacks());
        if (TextUtils.isEmpty(mSelectionClusterId)) {
          getLoaderManager().restartLoader(1, getArguments(),
              new ParentIdLoaderCallbacks());
        }
      }
    }

    public final void onLoaderReset(Loader<String> loader) {}
  }

  private final class DataPhotoLoaderCallbacks
      implements LoaderManager.LoaderCallbacks<DataPhoto> {

    public final Loader<DataPhoto> onCreateLoader(int id,
        Bundle args) {
      // Loads the DataPhoto for whatever mCurrentTileId holds when the loader is created.
      return args == null ? null : new SinglePhotoTileLoader(getSafeContext(),
          args.getString("view_id"), mCurrentTileId, (EsAccount) args.getParcelable("account"));
    }

    public final void onLoadFinished(Loader<DataPhoto> loader,
                                     DataPhoto wrapper) {
      // A hidden fragment (no background view) ignores the data.
      if (mBackgroundView == null) {
        return;
      }

      if (wrapper != null) {
        // Metadata is applied only once a cluster id is known; otherwise only the button and
        // action bar are updated.
        if (!TextUtils.isEmpty(mSelectionClusterId)) {
          DataPhoto dataPhoto = wrapper;

          // Editability is read from bit mask 0x8000 of media_attr: 0x8001 gives true, 0x0001
          // gives false.
          mPhotoEditable = (getArguments().getLong("media_attr", 0) & 0x8000L) != 0;
          mOwnerGaiaId = dataPhoto.owner.id;
          mPhotoId = Long.parseLong(dataPhoto.id);

          // Falls back to the existing ref's URL when the DataPhoto has no original.
          String originalUrl = dataPhoto.original != null ? dataPhoto.original.url
              : mBackgroundRef.getUrl();
          MediaRef.MediaType type = EsPhotosData.getMediaType(dataPhoto);

          // Update our cached ref's with information that was parsed from the wrapper.
          mBackgroundRef = new MediaRef(mBackgroundRef.getTileId(), mOwnerGaiaId, mPhotoId,
              originalUrl, null, null, type);

          // Now re-build the item in the media selection and notify the listeners.
          MediaItem item = getMediaItem();
          if (item != null) {
            item = new MediaItem(item.getViewId(), item.getClusterId(), mBackgroundRef,
                item.getAttr(), item.getEditInfo());
          }
          if (item != null) {
            mMediaSelectionListener.onMediaUpdated(item);
          }

          // Uses the item's edits when the photo is selected, otherwise the server edits parsed
          // from an earlier load.
          EditInfo info = getEditInfo();
          mBackgroundView.swapMediaRef(mBackgroundRef, info);
          mBackgroundView.setPanorama(MediaRef.MediaType.PANORAMA.equals(type));
          mBackgroundView.setVideo(dataPhoto.video);
          // Full-size display is allowed only when the edit info leaves the image unchanged.
          mBackgroundView.setFullsizeEnabled(MediaResource.isIdentityEditInfo(info));

          if (dataPhoto.unfiltered != null) {
            mUnfilteredRef = new MediaRef(dataPhoto.unfiltered.url, type);
          }
          if (dataPhoto.unfilteredWithTransforms != null) {
            mUnfilteredWithTransformsRef =
                new MediaRef(dataPhoto.unfilteredWithTransforms.url, type);
          }
          // Only the edit list is copied into a new EditInfo.
          if (dataPhoto.editInfo != null) {
            mPhotoEditInfo = new EditInfo();
            mPhotoEditInfo.editList = dataPhoto.editInfo.editList;
          } else {
            mPhotoEditInfo = null;
          }

          if (dataPhoto.signedUrl != null && dataPhoto.signedUrl.size() > 0) {
            mAutoEnhancedPhotoUrl = dataPhoto.signedUrl.get(0).url;
          }

          updateBackgroundViewNoEditor(); // After we update all the URLs

          // The first load starts a refresh and leaves mDataLoaded false. A later load, after the
          // refresh has succeeded or while one is still pending, sets mDataLoaded, which lets
          // configureActionButton offer editing.
          if (!mRefreshed && mRefreshRequestId == null) {
            refresh();
          } else {
            mDataLoaded = true;
          }
        }
      }

      // Runs whether or not data arrived, so the button and action bar match the latest state.
      configureActionButton();
      invalidateActionBar();
    }

    public final void onLoaderReset(Loader<DataPhoto> loader) {}
  }
}

/*
 * Shows picker media one photo per page in a full-screen pager. It relays selection, action bar,
 * menu and touch events between the page fragments and a shared tiled image view. onCreate builds
 * the pager adapter and then starts the loader, because onLoadFinished swaps the loaded cursor
 * into that adapter. The media selection is the shared state: fragment callbacks change it,
 * refresh the action bar and fragment status, and rewrite the activity result so the caller gets
 * the current selection. Page activation sets which hosted fragment receives back, menu, action
 * button and refresh events.
 */
package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.photos.views.TiledImageView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.InstrumentedActivity;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.fragments.AlertFragmentDialog;
import com.google.android.apps.plus.fragments.MediaSelectionProvider;
import com.google.android.apps.plus.fragments.OnScreenListener;
import com.google.android.apps.plus.fragments.PhotoTileSelectionOneUpFragment;
import com.google.android.apps.plus.fragments.SelectionPhotoTileOneUpCallbacks;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.HostActionBar;
import com.google.android.apps.plus.views.MediaSelectionListener;
import com.google.android.apps.plus.views.PhotoViewPager;
import com.google.android.apps.plus.views.SelectionTileOneUpActivityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PhotoTileSelectionOneUpActivity extends InstrumentedActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, ViewPager.OnPageChangeListener,
        SelectionPhotoTileOneUpCallbacks, HostActionBar.HostActionBarListener,
        HostActionBar.OnUpButtonClickListener, MediaSelectionListener,
        AlertFragmentDialog.AlertDialogListener, MediaSelectionProvider,
        EsFragmentPagerAdapter.OnFragmentPagerListener, PhotoViewPager.OnInterceptTouchListener {

    /**
     * One image view shared by all pages; lifecycle calls are forwarded to it and onPageScrolled
     * shifts it while paging.
     */
    private TiledImageView mTiledImageView;
    private PhotoViewPager mViewPager;
    /**
     * Page to show once data loads; -1 means none is known, so onLoadFinished falls back to the
     * cursor's start position. Set by onPageSelected and by restored state.
     */
    private int mCurrentItem;
    /**
     * Adapter position of the last activated page, -1 until the first activation; onPageScrolled
     * measures the image's offset from it.
     */
    private int mActivePagePosition = -1;
    private EsCursorPagerAdapter mAdapter;
    private HostActionBar mActionBar;
    /**
     * Fragment of the active page, or null when that page has no fragment or it is not a
     * HostedFragment.
     */
    private HostedFragment mHostedFragment;
    private boolean mFullScreen;
    /**
     * Picker selection from the intent or saved state; may be null, and then every media callback
     * does nothing.
     */
    private MediaSelection mMediaSelection;
    /**
     * Every attached HostedFragment; entries are added in onAttachFragment and never removed here,
     * so menu preparation and status updates reach all of them.
     */
    private Set<HostedFragment> mHostedFragments = new HashSet<HostedFragment>();
    private Set<OnScreenListener> mScreenListeners = new HashSet<OnScreenListener>();
    private Set<SelectionTileOneUpActivityListener> mSelectionTileOneUpListeners = new HashSet<SelectionTileOneUpActivityListener>();

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The cursor is swapped in before the empty check, so the adapter always holds the latest
        // result.
        mAdapter.swapCursor(data);
        if (data == null || data.getCount() == 0) {
            // With no photos left to page through, opens the all-photos view with CLEAR_TOP and
            // closes this one.
            Intent intent = Intents.getHostedAllPhotosIntent(this, getAccount(), 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (data != null) {
            Bundle extras = data.getExtras();
            // After rotation, for example, mCurrentItem 3 restores page 3; on a fresh launch it is
            // -1, and the loader's "start_position" extra picks the page.
            int position = mCurrentItem != -1
                    ? mCurrentItem : extras.getInt("start_position");
            // false jumps to the page without a scroll animation.
            mViewPager.setCurrentItem(position, false);
            mActionBar.invalidateActionBar();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            mCurrentItem = savedInstanceState.getInt("state_current_item");
            mFullScreen = savedInstanceState.getBoolean("state_full_screen");
            mMediaSelection = savedInstanceState.getParcelable("state_media_selection");
            // On restore the selection goes straight back into the activity result, so the caller
            // still receives it if the user leaves without changing anything.
            setSelectionResult();
        } else {
            if (intent != null) {
                mMediaSelection = (MediaSelection)intent.getParcelableExtra("photo_picker_selected");
            }
            // -1 lets onLoadFinished take the starting page from the loader.
            mCurrentItem = -1;
            mFullScreen = false;
            String notificationId = intent.getStringExtra("notif_id");
            long updatedVersion = intent.getLongExtra("updated_version", 0L);
            boolean isFromNotification = intent.getBooleanExtra("com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION", false);
            // Only a non-empty notification id marks a notification read; its version and the
            // from-notification flag are passed along.
            if (!TextUtils.isEmpty(notificationId)) {
                EsService.markNotificationAsRead(this, getAccount(), notificationId, updatedVersion, isFromNotification);
            }
        }
        setContentView(R.layout.photo_tile_one_up_activity);
        mActionBar = (HostActionBar) findViewById(R.id.title_bar);
        mActionBar.setOnUpButtonClickListener(this);
        mActionBar.setHostActionBarListener(this);
        mActionBar.initForDarkTranslucentTheme(this);
        String viewId = intent.getStringExtra("view_id");
        // linkViewsOnly is true only when the intent's view id equals EsTileData's view id for 0;
        // a null view id gives false.
        boolean linkViewsOnly = EsTileData.getViewId(0).equals(viewId);
        if (EsLog.isLoggable("PhotoSelectionOneUp", Log.INFO)) {
            Log.i("PhotoSelectionOneUp", "loadParentIds=" + linkViewsOnly
                    + " viewId=" + viewId);
        }
        // Camera roll views get the camera roll adapter, and any other view id, null included,
        // gets the tile adapter. Both start with a null cursor that onLoadFinished fills.
        if (viewId != null && EsTileData.isCameraRoll(viewId)) {
            mAdapter = new CameraRollSelectionPagerAdapter(this, getSupportFragmentManager(), null,
                    getAccount(), intent.getBooleanExtra("allow_edit", false),
                    linkViewsOnly);
        } else {
            mAdapter = new PhotoTileSelectionPagerAdapter(this, getSupportFragmentManager(), null,
                    getAccount(), intent.getBooleanExtra("allow_edit", false),
                    linkViewsOnly);
        }
        // The adapter reports each page activation back through onPageActivated.
        mAdapter.setFragmentPagerListener(this);
        mViewPager = (PhotoViewPager) findViewById(R.id.photo_view_pager);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnInterceptTouchListener(this);
        mViewPager.setOnPageChangeListener(this);
        mTiledImageView = (TiledImageView) findViewById(R.id.tiled_image);
        // The progress view stays visible until onPageActivated receives a non-null fragment.
        showProgressLoader(true);
        // Loader 0 gets no arguments; onCreateLoader reads everything from the intent.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTiledImageView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTiledImageView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTiledImageView.destroy();
        // Released and then cleared, so nothing uses the view after destruction.
        mTiledImageView = null;
    }

    @Override
    public final void addScreenListener(OnScreenListener listener) {
        mScreenListeners.add(listener);
    }

    @Override
    public final void removeScreenListener(OnScreenListener listener) {
        mScreenListeners.remove(listener);
    }

    @Override
    public final void addSelectionTileOneUpListener(SelectionTileOneUpActivityListener listener) {
        mSelectionTileOneUpListeners.add(listener);
    }

    @Override
    public final void removeSelectionTileOneUpListener(SelectionTileOneUpActivityListener listener) {
        mSelectionTileOneUpListeners.remove(listener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's actual item rather than mCurrentItem, so the visible page comes back
        // after recreation.
        outState.putInt("state_current_item", mViewPager.getCurrentItem());
        outState.putBoolean("state_full_screen", mFullScreen);
        outState.putParcelable("state_media_selection", mMediaSelection);
    }

    @Override
    protected final EsAccount getAccount() {
        // Read from the launch intent on every call rather than cached.
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.PHOTO;
    }

    @Override
    public final void onUpButtonClick() {
        // When the root screen would have to be recreated, a fresh task stack holding the root
        // intent is started before finishing; otherwise finishing alone returns to the existing
        // parent.
        if (NavUtils.shouldUpRecreateTask(this, Intents.getRootIntent(this, getAccount()))) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(Intents.getRootIntent(this, getAccount()));
            stackBuilder.startActivities();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The active fragment gets the first chance to consume back; the default handling runs
        // only if it declines or no fragment is active.
        if (mHostedFragment == null || !mHostedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.host_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every host menu item is hidden first, and each attached hosted fragment then shows what
        // it needs, so no stale item from another page stays visible.
        int itemCount = menu.size();
        for (int i = 0; i < itemCount; i++) {
            menu.getItem(i).setVisible(false);
        }
        for (HostedFragment fragment : mHostedFragments) {
            fragment.onPrepareOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment's answer is not used; this method always returns false.
        if (mHostedFragment != null) {
            mHostedFragment.onOptionsItemSelected(item);
        }
        return false;
    }

    @Override
    public final void onActionBarInvalidated() {
        // Nothing is rebuilt until both the action bar and an active hosted fragment exist.
        if (mActionBar != null && mHostedFragment != null) {
            mActionBar.reset();
            // The done button (action id 201) appears only in picker mode 2 with at least one
            // selected item.
            if (mMediaSelection != null && mMediaSelection.getTotalCount() > 0
                    && getIntent().getIntExtra("picker_mode", 0) == 2) {
                mActionBar.showTextActionButton(R.string.photo_picker_one_up_done_button_label, 201);
            }
            // The fragment adds its own items between reset and commit.
            mHostedFragment.attachActionBar(mActionBar);
            mActionBar.commit();
            // Full-screen mode hides the bar on each rebuild, so a mode change takes effect at the
            // next invalidation.
            mActionBar.setVisibility(mFullScreen ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        if (fragment instanceof HostedFragment) {
            mHostedFragments.add((HostedFragment) fragment);
        }
    }

    @Override
    public final TiledImageView getTiledImageView() {
        return mTiledImageView;
    }

    @Override
    public final void onPrimarySpinnerSelectionChange(int position) {
    }

    @Override
    public final void onActionButtonClicked(int actionId) {
        // 201 is the done button added in onActionBarInvalidated; it returns the selection as a
        // "mediarefs" list with RESULT_OK and closes. Any other id goes to the active fragment.
        if (actionId == 201) {
            Intent intent = new Intent();
            intent.putExtra("mediarefs", mMediaSelection.toArrayList());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            if (mHostedFragment != null) {
                mHostedFragment.onActionButtonClicked(actionId);
            }
        }
    }

    @Override
    public final void onRefreshButtonClicked() {
        if (mHostedFragment != null) {
            mHostedFragment.refresh();
        }
    }

    @Override
    public final void onDialogPositiveClick(Bundle params, String tag) {
        // Confirms the dialog shown in onMediaDeselected, whose arguments carry the item under
        // "selected_media"; afterwards the action bar and all fragments are refreshed.
        if ("deselect_photos".equals(tag)) {
            MediaItem mediaItem = params.getParcelable("selected_media");
            doDeselectMedia(mediaItem);
            onMediaSelectionSet();
        }
    }

    @Override
    public final void onDialogNegativeClick(Bundle params, String tag) {
    }

    @Override
    public final void onDialogCanceled(Bundle params, String tag) {
    }

    @Override
    public final void onDialogListClick(int selected, Bundle params, String tag) {
    }

    @Override
    public final void onDialogMultiChoiceListClick(int which, boolean isChecked, Bundle params, String tag) {
    }

    @Override
    public final boolean isFullScreen() {
        return mFullScreen;
    }

    @Override
    public final void setFullScreen(boolean value) {
        // Only listeners are notified here; the action bar picks up the new value on its next
        // invalidation.
        mFullScreen = value;
        for (SelectionTileOneUpActivityListener listener : mSelectionTileOneUpListeners) {
            listener.onFullScreenChanged(value);
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader is chosen in order: a non-empty selection with "selected_only", then camera
        // roll views, then the tile loader. For example, "selected_only" with an empty selection
        // falls through to the view-based choices.
        String viewId = getIntent().getStringExtra("view_id");
        String tileId = getIntent().getStringExtra("tile_id");
        String photoId = getIntent().getStringExtra("photo_id");
        boolean linkedPhotosOnly = getIntent().getBooleanExtra("oob_only", false);
        ArrayList<MediaItem> initialMediaItems = null;
        // Initial items are passed only when the extra is present, otherwise null.
        if (getIntent().hasExtra("mediarefs")) {
            initialMediaItems = getIntent().getParcelableArrayListExtra("mediarefs");
        }
        if (getIntent().getBooleanExtra("selected_only", false)) {
            MediaSelection selection = getIntent()
                    .getParcelableExtra("photo_picker_selected");
            if (selection.getTotalCount() > 0) {
                MediaRef mediaRef = getIntent().getParcelableExtra("mediaref");
                return new PhotoTileSelectionOneUpLoader(
                        this, getAccount(), null, selection.toArrayList(), mediaRef,
                        initialMediaItems);
            }
        }
        if (EsTileData.isCameraRoll(viewId)) {
            MediaRef mediaRef = getIntent().getParcelableExtra("mediaref");
            return new CameraAlbumLoader(this, initialMediaItems, false,
                    false, -1, false, mediaRef);
        }
        return new PhotoTileSelectionOneUpLoader(this, getAccount(), viewId, tileId, photoId,
                linkedPhotosOnly, initialMediaItems);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public final void onPageActivated(Fragment fragment, int activePosition) {
        // Progress shows while the activated page has no fragment yet, and hides once one arrives.
        showProgressLoader(fragment == null);
        // The page has settled, so the tiled image returns to its resting position.
        mTiledImageView.setTranslationX(0.0f);
        mActivePagePosition = activePosition;
        if (fragment instanceof HostedFragment) {
            mHostedFragment = (HostedFragment) fragment;
            // Only a hosted fragment triggers an action bar rebuild; otherwise the active fragment
            // is cleared and no rebuild is requested.
            mActionBar.invalidateActionBar();
        } else {
            mHostedFragment = null;
        }
        for (SelectionTileOneUpActivityListener listener : mSelectionTileOneUpListeners) {
            listener.onActiveFragmentChanged(fragment);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Keep the tiled image moving with the page that was active when scrolling began
        int scrollAmount = -positionOffsetPixels
                 + mViewPager.getWidth() * (mActivePagePosition - position);
        // Example with width 1080 and active page 2: dragging toward page 3 gives position 2 and
        // offset 300, so -300; dragging toward page 1 gives position 1 and offset 780, so -780 +
        // 1080 = 300.
        mTiledImageView.setTranslationX(scrollAmount);
    }

    @Override
    public final void onPageSelected(int position) {
        // Recorded so a later load in onLoadFinished keeps the user on this page.
        mCurrentItem = position;
    }

    @Override
    public final PhotoViewPager.InterceptType onTouchIntercept(float x, float y) {
        // Any listener claiming a direction sets it; once a direction is claimed, later listeners
        // are not asked about it. The two flags then map to BOTH, LEFT, RIGHT or NONE.
        boolean left = false;
        boolean right = false;
        for (OnScreenListener listener : mScreenListeners) {
            if (!left) {
                left = listener.onInterceptMoveLeft();
            }
            if (!right) {
                right = listener.onInterceptMoveRight();
            }
        }
        if (left) {
            return right ? PhotoViewPager.InterceptType.BOTH
                    : PhotoViewPager.InterceptType.LEFT;
        }
        return right ? PhotoViewPager.InterceptType.RIGHT
                : PhotoViewPager.InterceptType.NONE;
    }

    @Override
    public final boolean isFragmentActive(Fragment fragment) {
        // False until the pager and adapter exist; otherwise the fragment is active when its
        // adapter position equals the pager's current item.
        return mViewPager != null && mAdapter != null
                && mViewPager.getCurrentItem() == mAdapter.getItemPosition(fragment);
    }

    @Override
    public final MediaSelection getMediaSelection() {
        return mMediaSelection;
    }

    private void updateSelectionStatus() {
        for (HostedFragment fragment : mHostedFragments) {
            // Only one-up selection fragments have selection status to refresh.
            if (fragment instanceof PhotoTileSelectionOneUpFragment) {
                ((PhotoTileSelectionOneUpFragment) fragment).updateSelectionStatus();
            }
        }
    }

    private void setSelectionResult() {
        Intent intent = new Intent();
        intent.putExtra("photo_picker_selected", mMediaSelection);
        // A null selection is still returned, with "photo_picker_mode" set to 0.
        if (mMediaSelection == null) {
            intent.putExtra("photo_picker_mode", 0);
        }
        setResult(Activity.RESULT_OK, intent);
    }

    private void showProgressLoader(boolean loading) {
        // The empty-state text is always hidden here.
        findViewById(R.id.empty_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.empty_text).setVisibility(View.GONE);
    }

    @Override
    public final void onMediaUpdated(MediaItem media) {
        // Updates the selection only; unlike onMediaSelected, it neither refreshes the action bar
        // nor rewrites the result.
        if (mMediaSelection != null) {
            mMediaSelection.add(media);
        }
    }

    @Override
    public final void onMediaSelected(MediaItem media) {
        if (mMediaSelection != null) {
            mMediaSelection.add(media);
            mActionBar.invalidateActionBar();
            setSelectionResult();
        }
    }

    @Override
    public final boolean onMediaDeselected(MediaItem mediaItem) {
        // Returns true when the deselection is complete or there is no selection, and false when
        // it waits on the confirmation dialog.
        if (mMediaSelection == null) {
            return true;
        }
        // Items with edit info need confirmation first; a positive answer comes back through
        // onDialogPositiveClick.
        if (mediaItem.getEditInfo() != null) {
            Resources res = getResources();
            AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                    res.getString(R.string.deselect_photo_dialog_title),
                    res.getString(R.string.deselect_photo_dialog_message),
                    res.getString(R.string.yes),
                    res.getString(R.string.no));
            dialog.setListener(this);
            // The item rides in the dialog's arguments so it reaches the click callback.
            dialog.getArguments().putParcelable("selected_media", mediaItem);
            dialog.show(getSupportFragmentManager(), "deselect_photos");
            return false;
        } else {
            doDeselectMedia(mediaItem);
            return true;
        }
    }

    private void doDeselectMedia(MediaItem mediaItem) {
        if (mMediaSelection != null) {
            // Edits on the active page's fragment are cleared before the item leaves the
            // selection.
            if (mHostedFragment instanceof PhotoTileSelectionOneUpFragment) {
                ((PhotoTileSelectionOneUpFragment) mHostedFragment).removeCurrentEdits();
            }
            mMediaSelection.remove(mediaItem);
            mActionBar.invalidateActionBar();
            setSelectionResult();
        }
    }

    @Override
    public final void onMediaEdited(MediaItem media) {
        if (mMediaSelection != null) {
            // Unlike plain selection, an edit also refreshes every fragment's selection status.
            mMediaSelection.add(media);
            mActionBar.invalidateActionBar();
            updateSelectionStatus();
            setSelectionResult();
        }
    }

    @Override
    public final void onUnselectableMediaClick(View v) {
        MediaSelection.showUnselectableMediaToast(this, v);
    }

    @Override
    public final void onMediaSelectionSet() {
        // Refreshes the action bar and the fragments, but does not rewrite the activity result.
        mActionBar.invalidateActionBar();
        updateSelectionStatus();
    }
}

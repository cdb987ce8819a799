/*
 * Hosts a pager of photo fragments backed by a cursor from PhotoPagerLoader, which is built from
 * the intent's extras (owner, album, stream, media refs, photo URL). onCreate sets up the adapter
 * and starts loader 0. onLoadFinished swaps the cursor in and moves the pager either to the saved
 * position or to the row whose second column matches the starting photo id. Pages register screen
 * and menu listeners with the activity, which forwards page activation, full-screen toggles,
 * touch-intercept queries and title bar preparation to them. The current item and full-screen
 * state survive recreation through the saved bundle.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PhotoViewFragment;
import com.google.android.apps.plus.phone.PhotoViewListeners.OnMenuItemListener;
import com.google.android.apps.plus.phone.PhotoViewListeners.OnScreenListener;
import com.google.android.apps.plus.views.PhotoViewPager;

import java.util.HashSet;
import java.util.Set;

/**
 * Pages through photos, a {@link PhotoViewFragment} each, opened on the intent's photo. Tapping
 * a photo toggles full screen, which hides the title bar.
 */
public class PhotoViewActivity extends EsFragmentActivity implements
        PhotoViewFragment.PhotoViewCallbacks, LoaderManager.LoaderCallbacks<Cursor>,
        EsFragmentPagerAdapter.OnFragmentPagerListener, PhotoViewPager.OnInterceptTouchListener {

    protected EsAccount mAccount;
    protected int mPageHint;
    /** True from the start of a load until its cursor arrives. */
    protected boolean mFragmentIsLoading;

    private PhotoViewPager mViewPager;
    private PhotosFromPhonePhotoPagerAdapter mAdapter;
    private Fragment mActiveFragment;
    private long mPhotoId;
    /**
     * -1 means no position is known yet, so onLoadFinished searches for the starting photo;
     * onPageActivated keeps the value current afterwards.
     */
    private int mCurrentItem = -1;
    /**
     * Mirrored into the action bar's visibility by setFullScreen.
     */
    private boolean mFullScreen;
    private final Set<OnScreenListener> mScreenListeners = new HashSet<OnScreenListener>();
    private final Set<OnMenuItemListener> mMenuItemListeners = new HashSet<OnMenuItemListener>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mAccount = getAccount();
        // The photo to open on: "photo_id", else the one of "photo_ref" (a tapped album photo).
        MediaRef photoRef = intent.getParcelableExtra("photo_ref");
        // Example: with no "photo_id" extra and a photo_ref whose id is 42, mPhotoId is 42; with
        // neither extra it is 0, meaning no starting photo.
        mPhotoId = intent.getLongExtra("photo_id", photoRef != null ? photoRef.getPhotoId() : 0);
        mPageHint = intent.getIntExtra("page_hint", 0);
        if (savedInstanceState != null) {
            // A saved item other than -1 skips the photo-id search in onLoadFinished, so
            // recreation returns to the page that was showing.
            mCurrentItem = savedInstanceState.getInt("state_current_item", -1);
            mFullScreen = savedInstanceState.getBoolean("state_full_screen");
        }
        setContentView(R.layout.photo_view_activity);
        showTitlebar();
        // The adapter starts with no cursor, and a photo id of 0 is passed as null.
        mAdapter = new PhotosFromPhonePhotoPagerAdapter(this, getSupportFragmentManager(), null,
                mAccount, mPhotoId != 0 ? Long.valueOf(mPhotoId) : null);
        mAdapter.setIntentExtras(intent.getExtras());
        mAdapter.setFragmentPagerListener(this);
        mViewPager = (PhotoViewPager) findViewById(R.id.photo_view_pager);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnInterceptTouchListener(this);
        // Reapplies the restored full-screen state to the action bar; on a fresh start mFullScreen
        // is false, so the bar is shown.
        setFullScreen(mFullScreen);
        // Loader id 0 is the same one onPhotoRemoved restarts.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's own current item rather than mCurrentItem.
        outState.putInt("state_current_item", mViewPager.getCurrentItem());
        outState.putBoolean("state_full_screen", mFullScreen);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Set here and cleared in onLoadFinished, so it stays true for the whole load.
        mFragmentIsLoading = true;
        Intent intent = getIntent();
        // hasExtra separates a missing album id (null) from an album id of 0.
        Long albumId = intent.hasExtra("album_id")
                ? Long.valueOf(intent.getLongExtra("album_id", 0)) : null;
        MediaRef[] mediaRefs = null;
        android.os.Parcelable[] refs = intent.getParcelableArrayExtra("mediarefs");
        if (refs != null) {
            // A Parcelable[] cannot be cast to MediaRef[], so the elements are copied into a typed
            // array; arraycopy throws ArrayStoreException if an element is not a MediaRef.
            mediaRefs = new MediaRef[refs.length];
            System.arraycopy(refs, 0, mediaRefs, 0, refs.length);
        }
        return new PhotoPagerLoader(this, mAccount, intent.getStringExtra("owner_id"), albumId,
                intent.getStringExtra("stream_id"), mPhotoId, mediaRefs,
                intent.getStringExtra("photo_url"));
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mFragmentIsLoading = false;
        // Read before the swap: the pager activates its first page as soon as the rows come in.
        int position = mCurrentItem;
        // Only a loader that implements PageableInput is handed to the adapter.
        if (loader instanceof PageableInput) {
            mAdapter.setPageableInput((PageableInput) loader);
        }
        mAdapter.swapCursor(data);
        // A null cursor leaves the pager empty and the position untouched.
        if (data == null) {
            return;
        }
        // Example: on a fresh start with mPhotoId 42 and rows whose column 1 holds 10, 42, 7,
        // position becomes 1; if 42 is absent or mPhotoId is 0, it stays 0. The result is stored,
        // so a later reload such as after a removal keeps the current page instead of searching
        // again.
        if (position < 0) {
            position = 0;
            if (mPhotoId != 0 && data.moveToFirst()) {
                do {
                    if (data.getLong(1) == mPhotoId) {
                        position = data.getPosition();
                        break;
                    }
                } while (data.moveToNext());
            }
            mCurrentItem = position;
        }
        // false jumps to the page without a scroll animation.
        mViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }

    @Override
    public void onPageActivated(Fragment fragment, int position) {
        mActiveFragment = fragment;
        mCurrentItem = position;
        // Iterates over a copy so a listener can add or remove itself during the callback without
        // a ConcurrentModificationException.
        for (OnScreenListener listener : new HashSet<OnScreenListener>(mScreenListeners)) {
            listener.onViewActivated();
        }
        updateMenuItems();
    }

    @Override
    public PhotoViewPager.InterceptType onTouchIntercept(float x, float y) {
        // Each listener may claim left or right moves at the touch point. The claims are OR-ed, so
        // one listener's claim is enough, and claims in both directions give BOTH.
        boolean left = false;
        boolean right = false;
        for (OnScreenListener listener : mScreenListeners) {
            left |= listener.onInterceptMoveLeft(x, y);
            right |= listener.onInterceptMoveRight(x, y);
        }
        if (left && right) {
            return PhotoViewPager.InterceptType.BOTH;
        }
        return left ? PhotoViewPager.InterceptType.LEFT
                : right ? PhotoViewPager.InterceptType.RIGHT : PhotoViewPager.InterceptType.NONE;
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        for (OnMenuItemListener listener : mMenuItemListeners) {
            listener.onPrepareTitlebarButtons(menu);
        }
    }

    @Override
    public void onPhotoRemoved(long photoId) {
        // With one page or fewer, nothing would remain to show after the removal, so the activity
        // closes instead of reloading.
        if (mAdapter.getCount() <= 1) {
            finish();
        } else {
            getSupportLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public void onFragmentVisible(Fragment fragment) {
        updateMenuItems();
    }

    @Override
    public boolean isFragmentActive(Fragment fragment) {
        // Null never counts as active, including before any page has been activated.
        return fragment != null && fragment == mActiveFragment;
    }

    @Override
    public boolean isFragmentFullScreen(Fragment fragment) {
        return mFullScreen;
    }

    @Override
    public void toggleFullScreen() {
        setFullScreen(!mFullScreen);
        for (OnScreenListener listener : new HashSet<OnScreenListener>(mScreenListeners)) {
            // Listeners receive the new state, which setFullScreen has already applied to the
            // action bar.
            listener.onFullScreenChanged(mFullScreen, isShowPhotoOnly());
        }
    }

    private void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        ActionBar actionBar = getActionBar();
        // getActionBar can return null; the full-screen flag is still recorded in that case.
        if (actionBar != null) {
            if (fullScreen) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public boolean isShowPhotoOnly() {
        return getIntent().getBooleanExtra("photo_only", false);
    }

    @Override
    public void updateMenuItems() {
        // Asks the platform to rebuild the options menu.
        invalidateOptionsMenu();
    }

    @Override
    public int getActionBarHeight() {
        ActionBar actionBar = getActionBar();
        // Returns 0 when there is no action bar.
        return actionBar != null ? actionBar.getHeight() : 0;
    }

    @Override
    public void addScreenListener(OnScreenListener listener) {
        mScreenListeners.add(listener);
    }

    @Override
    public void removeScreenListener(OnScreenListener listener) {
        mScreenListeners.remove(listener);
    }

    @Override
    public void addMenuItemListener(OnMenuItemListener listener) {
        mMenuItemListeners.add(listener);
    }

    @Override
    public void removeMenuItemListener(OnMenuItemListener listener) {
        mMenuItemListeners.remove(listener);
    }
}

/*
 * Hosts a photo search fragment under a strip with two tabs, photos and albums. Clicking a tab
 * restyles both tabs and sets the fragment's search mode, 1 for photos and 2 for albums. If the
 * fragment has not attached yet, onFragmentAttached applies the current tab's mode when it
 * arrives, so an early choice is kept. The selected tab is saved and restored across recreation.
 * The binder also gets the photo helpers, a Presenter, an image cache and a shared selection
 * model.
 */
package com.google.android.apps.plus.phone;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import com.google.android.apps.plus.analytics.OzViews;
import unnamed.BaseHostActivity;
import unnamed.DefaultPhotoActionConfig;
import unnamed.DefaultPhotoLauncher;
import unnamed.HostActionBar;
import unnamed.Fragment;
import unnamed.ImageCacheHelper;
import unnamed.PhotoActionController;
import unnamed.PhotoLauncher;
import unnamed.PhotoOneUpHelper;
import unnamed.PhotoTileSearchFragment;
import unnamed.Presenter;
import unnamed.SelectionModel;
import unnamed.SelectionSource;

public class PhotoTileSearchActivity extends BaseHostActivity implements View.OnClickListener {

    /**
     * Tab indices stored in selectedTab and in saved state. applyTabMode maps them to search
     * modes.
     */
    private static final int PHOTOS_TAB = 0;
    private static final int ALBUMS_TAB = 1;

    private FrameLayout photosTab;
    private FrameLayout albumsTab;
    /**
     * Null until onFragmentAttached sees a PhotoTileSearchFragment, which is why selectTab checks
     * it before applying the mode.
     */
    private PhotoTileSearchFragment tabContent;
    private int selectedTab;

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        getBinder().bind(PhotoActionController.class, new PhotoActionController(this, lifecycle, new DefaultPhotoActionConfig()));
        getBinder().bind(PhotoOneUpHelper.class, new PhotoOneUpHelper(this, lifecycle));
        getBinder().bind(PhotoLauncher.class, new DefaultPhotoLauncher(this, lifecycle));
        getBinder().bind(Presenter.class, new Presenter(this, lifecycle));
        getBinder().bind(ImageCacheHelper.class, new ImageCacheHelper(this));

        // One SelectionModel serves both bound types, so their users see the same selection.
        SelectionModel eventBus = new SelectionModel();
        getBinder().bind(SelectionSource.class, eventBus);
        getBinder().bind(SelectionModel.class, eventBus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On a fresh start selectedTab stays 0, the photos tab. It is restored before the
        // fragment attaches, which a restart does inside super.onCreate.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("selected_tab");
        }
        super.onCreate(savedInstanceState);

        photosTab = (FrameLayout) findViewById(R.id.photos_tab);
        photosTab.setOnClickListener(this);

        albumsTab = (FrameLayout) findViewById(R.id.albums_tab);
        albumsTab.setOnClickListener(this);

        // Styles both tabs from the restored value, or from 0 on a fresh start.
        updateTabs();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_tab", selectedTab);
    }
    @Override
    public final void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void selectTab(int type) {
        selectedTab = type;
        updateTabs();
        // Before the fragment attaches, only selectedTab and the tab styling change.
        // onFragmentAttached applies the mode later.
        if (tabContent != null) {
            applyTabMode();
        }
    }

    private void updateTabs() {
        // For 0 or 1 exactly one tab is highlighted. Any other value would leave both tabs
        // unhighlighted.
        boolean photos = (selectedTab == PHOTOS_TAB);
        styleTab(photosTab, photos,
                R.drawable.ic_photos_gray24, R.drawable.ic_photos_blue24);
        styleTab(albumsTab, selectedTab == ALBUMS_TAB,
                R.drawable.ic_albums_gray24, R.drawable.ic_albums_blue24);
    }

    private void styleTab(ViewGroup tab, boolean selected, int grayIcon, int blueIcon) {
        // A selected tab gets the blue icon and the photos_blue_600 text color. An unselected tab
        // gets the gray icon and the other color resource.
        int icon = selected ? blueIcon : grayIcon;
        int txtColor = selected ? R.color.photos_blue_600 : 2131427586;

        Resources res = getResources();
        // Expects each tab's first child to be a TextView. The icon is set as its left compound
        // drawable at intrinsic size.
        TextView title = (TextView) tab.getChildAt(0);
        title.setCompoundDrawablesWithIntrinsicBounds(
                res.getDrawable(icon), null, null, null);
        title.setTextColor(res.getColor(txtColor));
    }

    private void applyTabMode() {
        // Example: after an albums click, selectedTab is 1 and the fragment gets setSearchMode(2).
        // Any other value leaves the mode unchanged.
        switch (selectedTab) {
            case PHOTOS_TAB:
                tabContent.setSearchMode(1);
                break;
            case ALBUMS_TAB:
                tabContent.setSearchMode(2);
                break;
        }
    }

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        // Other fragment types are ignored, so tabContent only ever holds the search fragment.
        if (fragment instanceof PhotoTileSearchFragment) {
            tabContent = (PhotoTileSearchFragment) fragment;
            applyTabMode();
        }
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return new PhotoTileSearchFragment();
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.photos_tile_search_activity;
    }

    @Override
    public final OzViews getAnalyticsView() {
        return OzViews.SEARCH_LANDING;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the stored tab views. Clicks on other views do
        // nothing.
        if (v == photosTab) {
            selectTab(PHOTOS_TAB);
        } else if (v == albumsTab) {
            selectTab(ALBUMS_TAB);
        }
    }

    @Override
    public final boolean isPhotosActivity() {
        return true;
    }

}

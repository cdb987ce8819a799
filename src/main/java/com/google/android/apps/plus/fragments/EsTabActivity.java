package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.google.wireless.tacotruck.proto.Logging;

/**
 * A screen of tabs. Each tab has a button and a container view in the screen's layout; a tab's
 * fragment is made by {@link #onCreateTab} when the tab is first selected and placed in its
 * container, and only the selected tab's container is shown. Fragments that the framework
 * restores are handed back to their tab through {@link #onAttachFragment(int, Fragment)}.
 */
public abstract class EsTabActivity extends EsSwitcherActivity implements View.OnClickListener {

    private final int mSwipeViewId;
    private final int mFragmentContainerId;
    private final SparseIntArray mTabButtonIds = new SparseIntArray();
    private final SparseIntArray mTabContainerIds = new SparseIntArray();
    private final SparseArray<Fragment> mTabFragments = new SparseArray<Fragment>();
    private int mSelectedTab = -1;
    private int mRestoredTab;
    private boolean mSwipeEnabled = true;

    /**
     * @param swipeViewId the view whose swipes switch tabs, or 0 / View.NO_ID for none
     * @param fragmentContainerId the view that holds the tabs' containers
     */
    protected EsTabActivity(int swipeViewId, int fragmentContainerId) {
        mSwipeViewId = swipeViewId;
        mFragmentContainerId = fragmentContainerId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mRestoredTab = savedInstanceState.getInt("selected_tab", 0);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen that selected no tab itself starts on the restored one, or the first.
        if (mSelectedTab < 0 && mTabContainerIds.size() > 0) {
            selectTab(mTabContainerIds.indexOfKey(mRestoredTab) >= 0
                    ? mRestoredTab : mTabContainerIds.keyAt(0));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_tab", mSelectedTab);
    }

    /**
     * Adds a tab: a click on the button view selects it, and its fragment goes in the container
     * view.
     */
    protected void addTab(int tabIndex, int buttonId, int containerId) {
        mTabButtonIds.put(tabIndex, buttonId);
        mTabContainerIds.put(tabIndex, containerId);
        Fragment restored = getSupportFragmentManager().findFragmentById(containerId);
        if (restored != null) {
            onAttachFragment(tabIndex, restored);
        }
        View button = findViewById(buttonId);
        if (button != null) {
            button.setOnClickListener(this);
        }
        View container = findViewById(containerId);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** Selects the tab whose button was clicked; a screen passes on the clicks it doesn't take. */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < mTabButtonIds.size(); i++) {
            if (mTabButtonIds.valueAt(i) == view.getId()) {
                selectTab(mTabButtonIds.keyAt(i));
                return;
            }
        }
    }

    /** Shows the tab, making its fragment on the first selection. */
    protected void selectTab(int tabIndex) {
        if (mTabContainerIds.indexOfKey(tabIndex) < 0 || tabIndex == mSelectedTab) {
            return;
        }
        int previous = mSelectedTab;
        if (previous >= 0) {
            setTabShown(previous, false);
            onTabDeselected(previous, mTabFragments.get(previous));
        }
        mSelectedTab = tabIndex;
        Fragment fragment = mTabFragments.get(tabIndex);
        if (fragment == null) {
            fragment = onCreateTab(tabIndex);
            if (fragment != null) {
                mTabFragments.put(tabIndex, fragment);
                getSupportFragmentManager().beginTransaction()
                        .add(mTabContainerIds.get(tabIndex), fragment).commit();
            }
        }
        setTabShown(tabIndex, true);
        onTabSelected(tabIndex, fragment);
    }

    private void setTabShown(int tabIndex, boolean shown) {
        View button = findViewById(mTabButtonIds.get(tabIndex));
        if (button != null) {
            button.setSelected(shown);
        }
        View container = findViewById(mTabContainerIds.get(tabIndex));
        if (container != null) {
            container.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    protected int getSelectedTabIndex() {
        return mSelectedTab;
    }

    protected Fragment getTabFragment(int tabIndex) {
        return mTabFragments.get(tabIndex);
    }

    /** The tab whose container holds the fragment, or -1. */
    protected int getTabIndexForFragment(Fragment fragment) {
        for (int i = 0; i < mTabContainerIds.size(); i++) {
            if (mTabContainerIds.valueAt(i) == fragment.getId()) {
                return mTabContainerIds.keyAt(i);
            }
        }
        return -1;
    }

    /** Binds a fragment that the framework restored to its tab. */
    protected void onAttachFragment(int tabIndex, Fragment fragment) {
        mTabFragments.put(tabIndex, fragment);
    }

    protected void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    /** Reloads the selected tab's content. */
    protected void refresh() {
        Fragment fragment = mTabFragments.get(mSelectedTab);
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return getViewForLogging(mSelectedTab);
    }

    protected abstract Fragment onCreateTab(int tabIndex);

    protected abstract Logging.Targets.Views getViewForLogging(int tabIndex);

    protected void onTabSelected(int tabIndex, Fragment fragment) {
    }

    protected void onTabDeselected(int tabIndex, Fragment fragment) {
    }
}

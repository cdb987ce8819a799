package com.google.android.apps.plus.phone;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedPostSearchFragment;

public class PostSearchActivity extends HostActivity implements View.OnClickListener {
    /** The selected tab */
    private int mSelectedTab;

    /** The best posts tab */
    private FrameLayout mTabBest;

    /** The recent posts tab */
    private FrameLayout mTabRecent;

    /** The [only] fragment */
    private HostedPostSearchFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first launch no state is saved, so mSelectedTab keeps its default of 0 and the best
        // tab starts selected.
        if (savedInstanceState != null) {
            mSelectedTab = savedInstanceState.getInt("selected_tab");
        }

        // The tabs are looked up after super.onCreate, which is expected to set the content view
        // from getContentView.
        mTabBest = (FrameLayout) findViewById(R.id.tab_best);
        mTabBest.setOnClickListener(this);
        mTabRecent = (FrameLayout) findViewById(R.id.tab_recent);
        mTabRecent.setOnClickListener(this);

        // The fragment may have attached before the saved tab was read, so selecting the tab here
        // applies the restored index to both the tab styling and the fragment.
        selectTab(mSelectedTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_tab", mSelectedTab);
    }

    /**
     * Selects a tab.
     *
     * @param tab The tab that was clicked
     */
    private void selectTab(int tab) {
        mSelectedTab = tab;

        configureTabs();

        // The fragment may not be attached yet; onAttachFragment applies the selection once it is.
        if (mFragment != null) {
            configureFragment();
        }
    }

    /**
     * Gets a reference to the fragment that was added to this activity.
     *
     * @param fragment Fragment that was added to this activity.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof HostedPostSearchFragment) {
            mFragment = (HostedPostSearchFragment) fragment;
            // This runs when the fragment attaches, possibly before the saved tab is read in
            // onCreate, so selectTab configures it again later.
            configureFragment();
        }
    }

    /**
     * Configure tabs.
     *
     * This refreshes the current state of the tab UI elements.
     */
    private void configureTabs() {
        // Tab index 0 is best and 1 is recent; the same numbers are saved, passed to
        // setSelectionMode and used in onClick.
        configureTabButton(mTabBest, mSelectedTab == 0,
                R.drawable.ic_star_gray_16,
                R.drawable.ic_star_red_16);

        configureTabButton(mTabRecent, mSelectedTab == 1,
                R.drawable.ic_time_grey_16,
                R.drawable.ic_time_red_16);
    }

    private void configureTabButton(
            ViewGroup button,
            boolean selected,
            int iconDefaultResId,
            int iconSelectedResId
    ) {
        int icon = selected ? iconSelectedResId : iconDefaultResId;
        int textColor = selected
                ? R.color.search_tab_selected_text_color
                : R.color.search_tab_default_text_color;

        Resources r = getResources();

        // The label must be the button's first child; a different layout makes this cast fail.
        TextView label = (TextView) button.getChildAt(0);
        label.setCompoundDrawablesWithIntrinsicBounds(r.getDrawable(icon), null, null, null);
        label.setTextColor(r.getColor(textColor));
    }

    /**
     * Configures the fragment based on the selected tab.
     */
    private void configureFragment() {
        switch (mSelectedTab) {
            case 0:
                // Best
                mFragment.setSelectionMode(0);
                break;
            case 1:
                // Recent
                mFragment.setSelectionMode(1);
                break;
            default:
                // Should never happen
                break;
        }
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return new HostedPostSearchFragment();
    }

    @Override
    protected final int getContentView() {
        return R.layout.post_search_activity;
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.SEARCH;
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view identity, so only the two registered tab views change the
        // selection.
        if (view == mTabBest) {
            selectTab(0);
        } else if (view == mTabRecent) {
            selectTab(1);
        }
    }
}

/*
 * Hosts the square member search fragment in its own layout, with the toolbar's up button enabled
 * and the square search navigation section.
 */
package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.R;

import unnamed.BaseFragment;
import unnamed.FragmentHostActivity;
import unnamed.NavigationSection;
import unnamed.SquareMemberSearchFragment;
import unnamed.ToolbarConfig;

public class HostSquareMemberSearchActivity extends FragmentHostActivity {
    @Override
    public final BaseFragment createFragment() {
        return new SquareMemberSearchFragment();
    }

    @Override
    protected final int getLayoutId() {
        // Replaces the base layout with the search activity's own layout.
        return R.layout.square_member_search_activity;
    }

    @Override
    public final void configureToolbar(ToolbarConfig toolbarConfig) {
        super.configureToolbar(toolbarConfig);
        // Up is forced on after the base toolbar setup.
        toolbarConfig.setUpEnabled(true);
    }

    @Override
    public final NavigationSection getNavigationSection() {
        return NavigationSection.SQUARE_SEARCH;
    }
}

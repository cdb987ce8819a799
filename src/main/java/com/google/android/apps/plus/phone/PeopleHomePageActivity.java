package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import unnamed.AccountActivityDelegate;
import unnamed.BaseActivity3;
import unnamed.PeoplePagerAdapter;
import unnamed.R;
import unnamed.TaskManager;

/**
 * The people home page: three tabs (circles, people, following; PeoplePagerAdapter) over a pager.
 * The options menu follows the tab shown (currentFragment).
 */
public final class PeopleHomePageActivity extends BaseActivity3 {
    /** The fragment of the tab shown; set by the adapter when the shown page changes. */
    public Fragment currentFragment;
    public final TabController tabController = new TabController();

    public PeopleHomePageActivity() {
        // The account of the "account_id" extra, which the tabs' people lists read.
        new AccountActivityDelegate(this, lifecycle).register(binder);
    }

    /** Brings the screen's options in line with the tab shown. */
    public final class TabController {
        public void update() {
            invalidateOptionsMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs' people lists run their loads and changes as tasks of this screen.
        binder.bind(TaskManager.class, new TaskManager(this, lifecycle));
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        layout.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.people_home_pager);
        layout.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        pager.setAdapter(new PeoplePagerAdapter(this, this, getSupportFragmentManager()));
        tabs.setupWithViewPager(pager);
    }
}

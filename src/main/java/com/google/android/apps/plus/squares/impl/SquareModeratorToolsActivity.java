/*
 * Sets up a tabbed screen for a single square. The constructor builds an account delegate and a
 * helper, and that helper carries the activity, binder and lifecycle references both callbacks
 * use. onAttachBinder registers settings, a theme and the squares service through the helper.
 * onCreate then reads the square id from the launching intent, links a ViewPager to a sliding tab
 * strip, and picks the starting page from the "tabToOpen" extra.
 */
package com.google.android.apps.plus.squares.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.social.collexions.impl.SlidingTabLayout;

import unnamed.AccountActivityDelegate;
import unnamed.AccountStateSource;
import unnamed.ApplicationSettings;
import unnamed.BaseActivity3;
import unnamed.SquareModeratorToolsHelper;
import unnamed.SquareModeratorToolsPagerAdapter;
import unnamed.SquaresService;
import unnamed.TextAppender;
import unnamed.ThemeModule;
import unnamed.Utils;

public final class SquareModeratorToolsActivity extends BaseActivity3 {
    private final AccountStateSource accountSession;
    private final SquareModeratorToolsHelper toolsHelper;

    public SquareModeratorToolsActivity() {
        AccountActivityDelegate accountDelegate = new AccountActivityDelegate(this, this.lifecycle);
        accountDelegate.register(this.binder);
        this.accountSession = accountDelegate;
        // The helper receives the delegate as its account source. Both are built in the
        // constructor, so they exist before onAttachBinder and onCreate run.
        this.toolsHelper = new SquareModeratorToolsHelper(this, this.accountSession);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        SquareModeratorToolsHelper toolsHelper = this.toolsHelper;
        BaseActivity3 activity;
        ApplicationSettings settings = new ApplicationSettings(activity = toolsHelper.activity, !TextAppender.isEnabled(activity));
        toolsHelper.binder.bind(ApplicationSettings.class, settings);
        ThemeModule themeModule = new ThemeModule(toolsHelper.activity, toolsHelper.lifecycle, 2131755029);
        themeModule.attachTo(toolsHelper.binder);
        themeModule.setCallbacks(toolsHelper);
        // The service is stored on the helper, and onCreate later hands that same helper to the
        // pager adapter.
        toolsHelper.squareDataService = toolsHelper.binder.get(SquaresService.class);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SquareModeratorToolsHelper toolsHelper = this.toolsHelper;
        toolsHelper.activity.setContentView(2131624573);
        Intent intent = toolsHelper.activity.getIntent();
        // This is null when the intent has no "square_id" extra. It is stored before the adapter
        // is built, so the helper the adapter receives already holds it.
        toolsHelper.squareId = intent.getStringExtra("square_id");
        SquareModeratorToolsPagerAdapter tabListener = new SquareModeratorToolsPagerAdapter(toolsHelper);
        ViewPager pager = (ViewPager) toolsHelper.activity.findViewById(2131428756);
        int page = 2;
        // Up to two pages on each side of the current one stay alive. The local page value of 2
        // doubles as the start page for one tab case below.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(tabListener);
        ((SlidingTabLayout) toolsHelper.activity.findViewById(2131428473)).setViewPager(pager);
        // A missing "tabToOpen" extra passes 0 to toEnumOrdinal. A result of 0 is then treated as
        // 1.
        int tabIndex = Utils.toEnumOrdinal(intent.getIntExtra("tabToOpen", 0));
        if (tabIndex == 0) {
            tabIndex = 1;
        }
        // Traced mapping: an ordinal of 4 gives case 3 and page 2, and 5 gives case 4 and page 1.
        // Any other value, including the 0 raised to 1, opens page 0.
        switch (tabIndex - 1) {
            case 3:
                break;
            case 4:
                page = 1;
                break;
            default:
                page = 0;
                break;
        }
        pager.setCurrentItem(page);
    }
}

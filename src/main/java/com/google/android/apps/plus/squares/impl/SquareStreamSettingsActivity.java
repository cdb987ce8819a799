/*
 * Shows a settings screen with a fixed action bar title. The constructor creates an account
 * delegate, a help menu controller, a task manager and a members router against this activity and
 * its lifecycle. onAttachBinder attaches a theme that calls back into this activity, and onCreate
 * sets the layout.
 */
package com.google.android.apps.plus.squares.impl;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AccountActivityDelegate;
import unnamed.ActionBarBase;
import unnamed.ActionBarCallbacks;
import unnamed.TaskManager;
import unnamed.BaseActivity3;
import unnamed.HelpMenuController;
import unnamed.MenuWrapper;
import unnamed.SquareMembersRouter;
import unnamed.ThemeModule;

public final class SquareStreamSettingsActivity extends BaseActivity3 implements ActionBarCallbacks {
    public SquareStreamSettingsActivity() {
        new AccountActivityDelegate(this, this.lifecycle).register(this.binder);
        // The help controller, task manager and router are constructed without being kept in
        // fields, so only the activity and lifecycle passed to them tie them to this screen.
        new HelpMenuController(this, this.lifecycle, "android_communities_gmh");
        new TaskManager(this, this.lifecycle);
        new SquareMembersRouter(this, this.lifecycle);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        ThemeModule themeModule = new ThemeModule(this, this.lifecycle, 2131755023);
        themeModule.attachTo(this.binder);
        themeModule.setCallbacks(this);
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
        // The title is set here. The matching onMenuCreated(ActionBarBase) is empty.
        actionBarBase.setTitleRes(2132020106);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning false means no item is consumed here.
        return false;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624126);
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menuWrapper) {
    }
}

/*
 * Hosts a creation form in a fragment. When a string value arrives, it opens the screen built by
 * EventIntentFactory for the current account and closes itself. The activity binds itself on the
 * binder as the StringListener, and that is how onValueSelected is exposed to other code.
 */
package com.google.android.apps.plus.squares.impl.create;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;

import unnamed.AccountActivityDelegate;
import unnamed.AccountStateSource;
import unnamed.TaskManager;
import unnamed.BaseActivity3;
import unnamed.CreateSquareFragment;
import unnamed.EventIntentFactory;
import unnamed.StringListener;
import unnamed.ThemeModule;

public final class CreateSquareActivity extends BaseActivity3 implements StringListener {
    private final AccountStateSource accountSession;

    public CreateSquareActivity() {
        new ThemeModule(this, this.lifecycle, 2131755016).attachTo(this.binder);
        new TaskManager(this, this.lifecycle).bind(this.binder);
        AccountActivityDelegate accountDelegate = new AccountActivityDelegate(this, this.lifecycle);
        accountDelegate.register(this.binder);
        this.accountSession = accountDelegate;
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        this.binder.bind(StringListener.class, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624203);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only when there is no saved state.
        if (bundle == null) {
            CreateSquareFragment fragment = new CreateSquareFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(2131428172, fragment);
            transaction.commit();
        }
    }

    @Override
    public final void onValueSelected(String str) {
        // The account value comes from the delegate stored in the constructor, and the third
        // argument is always null here.
        startActivity(this.binder.get(EventIntentFactory.class).create(this.accountSession.getCount(), str, null));
        // finish runs after startActivity, so this screen leaves the back stack once the next one
        // has been launched.
        finish();
    }
}

/*
 * Shows an application info dump screen. The constructor registers an account delegate on the
 * activity's lifecycle and binder, and onCreate inflates the layout and adds the dump fragment to
 * its container at most once.
 */
package com.google.android.libraries.social.debug.dump.settings;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.os.Bundle;

import unnamed.AccountActivityDelegate;
import unnamed.ApplicationInfoDumpFragment;
import unnamed.BaseActivity3;

public final class ApplicationInfoDumpActivity extends BaseActivity3 {
    public ApplicationInfoDumpActivity() {
        new AccountActivityDelegate(this, this.lifecycle).register(this.binder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624001);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager restores the earlier fragment
        // during super.onCreate, so this check stops a second copy from being added.
        if (supportFragmentManager.findFragmentById(2131427532) == null) {
            ApplicationInfoDumpFragment applicationInfoDumpFragment = new ApplicationInfoDumpFragment();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.add(2131427532, applicationInfoDumpFragment);
            beginTransaction.commit();
        }
    }
}

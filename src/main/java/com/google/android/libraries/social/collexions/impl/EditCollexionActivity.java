/*
 * Hosts an EditCollexionFragment in the content view and hands it only the collexion id and the
 * fetch flag from the launch intent. The constructor registers theme, account and task helpers
 * with the binder.
 */
package com.google.android.libraries.social.collexions.impl;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.os.Bundle;

import unnamed.AccountActivityDelegate;
import unnamed.TaskManager;
import unnamed.BaseActivity3;
import unnamed.EditCollexionFragment;
import unnamed.Fragment;
import unnamed.ThemeModule;

public final class EditCollexionActivity extends BaseActivity3 {
  public EditCollexionActivity() {
    new ThemeModule(this, lifecycle, 2131755018).attachTo(binder);
    new AccountActivityDelegate(this, lifecycle).register(binder);
    new TaskManager(this, lifecycle).bind(binder);
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Skipped on recreation, when the restored fragment is already attached.
    if (fragmentManager.findFragmentById(android.R.id.content) == null) {
      // The launch intent must carry extras, or this throws NullPointerException. A missing
      // clx_fetch reads as false.
      Bundle extras = getIntent().getExtras();
      String collexionId = extras.getString("clx_id");
      boolean fetch = extras.getBoolean("clx_fetch", false);
      Bundle args = new Bundle();
      args.putString("clx_id", collexionId);
      args.putBoolean("clx_fetch", fetch);
      Fragment fragment = new EditCollexionFragment();
      fragment.setArguments(args);
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(android.R.id.content, fragment);
      transaction.commit();
    }
  }
}

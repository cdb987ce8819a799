/*
 * Hosts a CoverPhotoFragment as the activity's whole content view and passes it the launch
 * intent's extras. The constructor wires theme, task and account helpers into the shared binder
 * before any lifecycle callback runs.
 */
package com.google.android.libraries.social.collexions.impl;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.os.Bundle;

import unnamed.CoverPhotoFragment;
import unnamed.AccountActivityDelegate;
import unnamed.BaseActivity3;
import unnamed.Fragment;
import unnamed.TaskManager;
import unnamed.ThemeModule;

public final class CollexionBannerPhotoPickerActivity extends BaseActivity3 {
  public CollexionBannerPhotoPickerActivity() {
    new ThemeModule(this, lifecycle, 2131755012).attachTo(binder);
    new TaskManager(this, lifecycle).bind(binder);
    new AccountActivityDelegate(this, lifecycle).register(binder);
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // A fragment already in the content view means the activity was recreated with restored state,
    // so a second one is not added.
    if (fragmentManager.findFragmentById(android.R.id.content) == null) {
      Bundle args = new Bundle();
      Fragment coverPhotoFragment = new CoverPhotoFragment();
      coverPhotoFragment.setArguments(args);
      Bundle extras = getIntent().getExtras();
      // This call replaces the empty bundle set just above, so the fragment's arguments are the
      // intent's extras.
      coverPhotoFragment.setArguments(extras);
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(android.R.id.content, coverPhotoFragment);
      transaction.commit();
    }
  }
}

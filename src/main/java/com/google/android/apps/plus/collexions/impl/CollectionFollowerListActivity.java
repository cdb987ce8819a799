package com.google.android.apps.plus.collexions.impl;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import unnamed.AccountActivityDelegate;
import unnamed.BaseActivity3;
import unnamed.CollexionFollowersFragment;
import unnamed.TaskManager;

/**
 * The followers of a collexion: CollexionFollowersFragment for the intent's "clx_id" (and
 * "fetch_clx_followers", whether to fetch them first), for its "account_id".
 */
public final class CollectionFollowerListActivity extends BaseActivity3 {
  public CollectionFollowerListActivity() {
    new AccountActivityDelegate(this, lifecycle).register(binder);
    // The followers fragment runs its fetches through the activity's task manager.
    new TaskManager(this, lifecycle).bind(binder);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.findFragmentById(android.R.id.content) == null) {
      Bundle extras = getIntent().getExtras();
      Bundle args = new Bundle();
      args.putString("clx_id", extras.getString("clx_id"));
      args.putBoolean("fetch_clx_followers", extras.getBoolean("fetch_clx_followers", false));
      CollexionFollowersFragment fragment = new CollexionFollowersFragment();
      fragment.setArguments(args);
      fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit();
    }
  }
}

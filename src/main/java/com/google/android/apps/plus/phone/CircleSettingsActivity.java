/*
 * Settings screen that binds a TaskManager and, on first creation, picks one of two settings
 * fragments based on an intent extra.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.BaseActivity3;
import unnamed.CircleSettingsFragment;
import unnamed.FollowingCircleSettingsFragment;
import unnamed.RpcStatus;
import unnamed.TaskManager;

public final class CircleSettingsActivity
  extends BaseActivity3
{
  private final RpcStatus fragmentHost = new RpcStatus(this, 16908290);
  
  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    // The settings fragments run their circle reads and writes as tasks of this screen.
    binder.bind(TaskManager.class, new TaskManager(this, lifecycle));
    super.onCreate(paramBundle);
    if (paramBundle == null)
    {
      // Needs an intent with extras, or getExtras returns null and this throws. If
      // is_following_circle is true, the following-circle variant is used; if it is false or
      // absent, the plain CircleSettingsFragment is used.
      CircleSettingsFragment localCircleSettingsFragment = getIntent().getExtras().getBoolean("is_following_circle") ? new FollowingCircleSettingsFragment() : new CircleSettingsFragment();
      fragmentHost.showFragment(localCircleSettingsFragment);
      return;
    }
  }
}

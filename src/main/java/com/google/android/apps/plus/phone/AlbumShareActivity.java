/*
 * Activity that registers an account delegate when constructed and, on a fresh start, shows a
 * ProfileEditorHost fragment through an RpcStatus host.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.AccountActivityDelegate;
import unnamed.BaseActivity3;
import unnamed.ProfileEditorHost;
import unnamed.RpcStatus;

public final class AlbumShareActivity
  extends BaseActivity3
{
  private final RpcStatus fragmentHost;
  
  public AlbumShareActivity()
  {
    new AccountActivityDelegate(this, lifecycle).register(binder);
    fragmentHost = new RpcStatus(this, 16908290);
  }
  
  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Skipped when recreated from saved state, so the fragment is not added a second time.
    if (paramBundle == null) {
      fragmentHost.showFragment(new ProfileEditorHost());
    }
  }
}

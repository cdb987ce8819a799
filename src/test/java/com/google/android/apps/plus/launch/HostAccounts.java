package com.google.android.apps.plus.launch;

import android.accounts.AccountManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The device's account authenticator, which Robolectric lacks (there a token that the app drops
 * is gone for good): a dropped token is issued again on the next request, as an authenticator
 * issues a fresh one; the stand-in servers take any token, so it is the same one.
 * robolectric.properties names it, so the launcher and every test run on it.
 */
@Implements(AccountManager.class)
public class HostAccounts extends ShadowAccountManager {

  @Implementation
  @Override
  protected void invalidateAuthToken(String accountType, String authToken) {}
}

/*
 * Drives the interactive login and add-account activities under Robolectric and checks what each
 * hands back. With an account_key extra, the login activity logs that account in and returns its
 * id at once. Without one, it starts a chooser for a result, and a cancelled chooser cancels the
 * login. An account name returned to the add-account activity's chooser ends up in the store,
 * logged in, and its id is returned. All tests read the app-wide AccountStore from
 * ComponentRegistry, so accounts are checked through the same store the activities use.
 */
package com.google.android.libraries.social.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
public class InteractiveLoginActivityTest {

  @Test
  public void theKeysAccountIsLoggedInAndReturnedWithoutAsking() {
    AccountStore store = store();
    // commit returns the new account's id, which the result must carry under selected_account_id.
    // The -1 default is read only when the extra is missing, so a missing extra fails the check.
    int id = store.addAccount("me@example.com", null).commit();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractiveLoginActivity.class)
        .putExtra("account_key", "me@example.com");

    Activity activity = Robolectric.buildActivity(InteractiveLoginActivity.class, intent).setup().get();

    ShadowActivity shadow = shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals(id, shadow.getResultIntent().getIntExtra("selected_account_id", -1));
    assertTrue(store.isAccountLoggedIn(id));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backingOutOfTheChooserCancelsTheLogin() {
    Activity activity = Robolectric.buildActivity(InteractiveLoginActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    // setup has already started the chooser. Its recorded intent is needed to route the result
    // back to the request that started it.
    ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();

    shadow.receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);

    assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void anAccountAddedInTheChooserJoinsTheStoreLoggedIn() {
    AccountStore store = store();
    Activity activity = Robolectric.buildActivity(InteractiveAddAccountActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();

    shadow.receiveResult(chooser.intent, Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "new@example.com"));

    int id = store.findAccountId("new@example.com");
    assertTrue(store.isAccountLoggedIn(id));
    assertEquals(id, shadow.getResultIntent().getIntExtra("selected_account_id", -1));
  }

  private static AccountStore store() {
    Application app = RuntimeEnvironment.getApplication();
    return ComponentRegistry.get(app, AccountStore.class);
  }
}

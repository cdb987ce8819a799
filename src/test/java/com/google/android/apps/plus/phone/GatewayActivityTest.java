/*
 * Follows the location settings request from intent resolution to the screen it opens. The action
 * must resolve to exactly GatewayActivity, and that activity, launched with a calling activity
 * set, must start DeviceLocationSettingsActivity. Before the request naming the account is sent,
 * the account is registered with the account manager and in AccountStore, where it is marked
 * logged in.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.google.android.apps.plus.launch.HostDevice;
import com.google.android.apps.plus.settings.DeviceLocationSettingsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** Another app of the same signer opens the account's location sharing settings through the app's entry. */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {

  @Test
  public void locationSettingsOfAnotherAppOpenTheAccountsSettingsScreen() {
    Context context = RuntimeEnvironment.getApplication();
    HostDevice.setUp(context);
    Account account = new Account("me@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    AccountStore store = ComponentRegistry.get(context, AccountStore.class);
    // The account name and gaia id "1234" are stored together, and commit returns the id used to
    // reach the record again.
    int id = store.addAccount(account.name, "1234").putString("gaia_id", "1234").commit();
    // logged_in is set through a second edit of the same record, fetched again by that id.
    store.getAccountInfo(id).putBoolean("logged_in", true).commit();

    // The intent is pinned to the app's own package and carries version 1 and the Account object
    // as the extras the gateway receives.
    Intent request = new Intent("com.google.android.apps.plus.LOCATION_PLUS_SETTINGS")
        .setPackage(context.getPackageName()).putExtra("version", 1).putExtra("account", account);
    // One screen of the app takes the action, so Android starts it without asking the user.
    List<ResolveInfo> takers = context.getPackageManager().queryIntentActivities(request, 0);
    assertEquals(1, takers.size());
    // Resolution must land on GatewayActivity itself, not directly on the settings screen.
    assertEquals(GatewayActivity.class.getName(), takers.get(0).activityInfo.name);

    // The resolved class name is set on the intent, so the controller builds the very activity
    // that resolution chose.
    ActivityController<GatewayActivity> started = Robolectric.buildActivity(GatewayActivity.class,
        request.setClassName(context, takers.get(0).activityInfo.name));
    // Started for a result by a screen signed like this app.
    shadowOf(started.get()).setCallingActivity(new ComponentName(context, "com.example.Caller"));
    // The calling activity is already in place when setup() runs the lifecycle, and the forwarding
    // is checked right after it.
    GatewayActivity gateway = started.setup().get();

    // getNextStartedActivity gives the first intent the gateway started, and its component must be
    // the device location settings screen.
    Intent settings = shadowOf(gateway).getNextStartedActivity();
    assertEquals(DeviceLocationSettingsActivity.class.getName(), settings.getComponent().getClassName());
  }
}

package com.google.android.libraries.social.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;
import com.google.android.apps.plus.stream.oneup.OneUpVanityTransitionalActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** Intents from other apps and web links come in through the gateway, which signs in and opens their screen. */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
  private Context context;
  private int accountId;

  @Before
  public void addAccount() {
    context = RuntimeEnvironment.getApplication();
    accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "1234")
        .putString("gaia_id", "1234").commit();
  }

  /** The screen that the gateway opens for the intent, once the app's login has signed the account in. */
  private Intent openThroughLogin(Intent intent) throws Exception {
    GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Intent login = shadowOf(gateway).getNextStartedActivity();
    assertEquals(InteractiveLoginActivity.class.getName(), login.getComponent().getClassName());
    Activity loginActivity = Robolectric.buildActivity(InteractiveLoginActivity.class, login).setup().get();
    // The device's account chooser answers with the account that the user picks.
    shadowOf(loginActivity).receiveResult(shadowOf(loginActivity).getNextStartedActivity(), Activity.RESULT_OK,
        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
    shadowOf(gateway).receiveResult(login, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());
    Intent started = null;
    for (int i = 0; i < 100 && started == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(gateway).getNextStartedActivity();
    }
    assertTrue(gateway.isFinishing());
    assertEquals(accountId, started.getIntExtra("account_id", -1));
    return started;
  }

  /** A text that another app shares goes to the app's share target and on to the sharebox for the account. */
  @Test
  public void aTextSharedFromAnotherAppOpensTheShareboxWithIt() throws Exception {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this")
        .setPackage(context.getPackageName());
    share.setClassName(context, context.getPackageManager().resolveActivity(share, 0).activityInfo.name);
    assertEquals("com.google.android.apps.plus.GatewayActivityAlias", share.getComponent().getClassName());

    Intent started = openThroughLogin(share);
    assertEquals(ShareboxActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("Look at this", started.getStringExtra(Intent.EXTRA_TEXT));
  }

  /** Each kind of web link lands on its screen: lists and the site's home on the account's home, a vanity post on its post. */
  @Test
  public void eachKindOfWebLinkOpensItsScreen() throws Exception {
    String[][] links = {
      {"https://plus.google.com/communities", HomeActivity.class.getName()},
      {"https://plus.google.com/collections", HomeActivity.class.getName()},
      {"https://plus.google.com/notifications", HomeActivity.class.getName()},
      {"https://plus.google.com/", HomeActivity.class.getName()},
      {"https://plus.google.com/+Someone/posts/abc", OneUpVanityTransitionalActivity.class.getName()},
    };
    for (String[] link : links) {
      Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).setPackage(context.getPackageName());
      assertEquals(GatewayActivity.class.getName(), context.getPackageManager().resolveActivity(view, 0).activityInfo.name);
      assertEquals(link[0], link[1], openThroughLogin(view).getComponent().getClassName());
    }
  }
}

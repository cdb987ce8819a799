/*
 * Follows the launch chain screen by screen, building each activity from the intent its
 * predecessor started, as fetched by nextStarted. nextStarted keeps draining the main looper until
 * a start appears. HomeActivity forwards to ConsumerHomeActivity, which starts the interactive
 * login. The login's account picker is answered with the device account, and the login then starts
 * the consumer home again, which must stay open and show its web view.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.home.consumerhome.ConsumerHomeActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's way in: HomeActivity, the app's login with the device's account, the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  @Test
  public void launcherSignsInTheDeviceAccountAndLandsOnTheConsumerHome() throws Exception {
    // The only device account; the picker's reply below names it by the same name and type.
    Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("tester@example.com", "com.google"));
    Intent main = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
    // setup() drives HomeActivity from create through resume, and its next screen is started
    // during that run.
    Activity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();

    Intent next = nextStarted(home);
    assertEquals(ConsumerHomeActivity.class.getName(), next.getComponent().getClassName());
    // No account of the app's own yet: the consumer home hands over to the login.
    next = nextStarted(Robolectric.buildActivity(ConsumerHomeActivity.class, next).setup().get());
    assertEquals(InteractiveLoginActivity.class.getName(), next.getComponent().getClassName());
    Activity login = Robolectric.buildActivity(InteractiveLoginActivity.class, next).setup().get();
    // The login's first start is the account picker, and that intent is kept so the result can be
    // delivered for it.
    Intent picker = nextStarted(login);
    // receiveResult matches the reply to the picker intent and hands the login RESULT_OK with the
    // AccountManager name and type extras.
    Shadows.shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent()
        .putExtra(AccountManager.KEY_ACCOUNT_NAME, "tester@example.com")
        .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));

    next = nextStarted(login);
    assertEquals(ConsumerHomeActivity.class.getName(), next.getComponent().getClassName());
    Activity consumerHome = Robolectric.buildActivity(ConsumerHomeActivity.class, next).setup().get();
    // Drains the looper once more so work posted during setup has run before the checks.
    ShadowLooper.idleMainLooper();
    // isFinishing false means the consumer home kept the user once an account had been signed in.
    assertFalse(consumerHome.isFinishing());
    assertNotNull(consumerHome.findViewById(R.id.web_view));
  }

  /** The screen that activity started, once its background work has run. */
  private static Intent nextStarted(Activity activity) throws InterruptedException {
    // Polls up to 50 times, 100 ms apart, so a start made from background work gets about five
    // seconds to show up.
    for (int i = 0; i < 50; i++) {
      // Idling the main looper runs callbacks posted by background work, and the start can happen
      // inside one of them.
      ShadowLooper.idleMainLooper();
      // getNextStartedActivity removes the intent it returns, so each start is returned only once.
      Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(100);
    }
    // Once the attempts run out, the test fails and names the activity.
    throw new AssertionError(activity + " started nothing");
  }
}

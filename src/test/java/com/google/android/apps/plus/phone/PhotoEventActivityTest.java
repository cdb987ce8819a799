/*
 * A single Robolectric test compares the photo-event screen with the plain event screen. start
 * registers the account with the Android account shadow and with the app's own account data,
 * activates it, then builds the screen with event and owner extras. The test checks that only the
 * photo variant is in photos mode, and that Up finishes it without starting any other screen.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import unnamed.PhotosModeHelper;

@RunWith(RobolectricTestRunner.class)
public class PhotoEventActivityTest {

  /**
   * Each call registers, inserts and activates the account again before building, so the second
   * call in the test repeats the setup.
   */
  private static <T extends Activity> T start(Class<T> type) {
    Context app = RuntimeEnvironment.getApplication();
    // A Google-type system account with the same name as the app's account.
    shadowOf(AccountManager.get(app)).addAccount(new Account("me@example.com", "com.google"));
    EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(app, account);
    Intent intent = new Intent(app, type).putExtra("account", account)
        .putExtra("event_id", "ev1").putExtra("owner_id", "100");
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The photos variant of the event page runs in photos mode; Up with no parent screen just closes it. */
  @Test
  public void photoEventPageIsInPhotosModeAndUpClosesIt() {
    PhotoEventActivity photoEvent = start(PhotoEventActivity.class);
    assertTrue(PhotosModeHelper.isPhotosMode(photoEvent));
    photoEvent.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    assertTrue(photoEvent.isFinishing());
    // Nothing was started, so Up only finished the screen.
    assertNull(shadowOf(photoEvent).getNextStartedActivity());

    // The plain event screen, started the same way, is not in photos mode.
    assertFalse(PhotosModeHelper.isPhotosMode(start(EventActivity.class)));
  }
}

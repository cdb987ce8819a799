package com.google.android.apps.plus.squares.legacyimpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.SquareVolumeFragment;

/** A square's stream settings open on the square's settings fragment, which builds its lists in that screen. */
@RunWith(RobolectricTestRunner.class)
public class SquareStreamSettingsActivityTest {

  @Test
  public void opensTheSquaresSettings() {
    Application app = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    Intent intent = new Intent(app, SquareStreamSettingsActivity.class)
        .putExtra("account_id", accountId).putExtra("square_id", "s1");

    SquareStreamSettingsActivity activity =
        Robolectric.buildActivity(SquareStreamSettingsActivity.class, intent).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertFalse(activity.isFinishing());
    boolean shown = false;
    for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
      shown |= fragment instanceof SquareVolumeFragment;
    }
    assertTrue(shown);
  }
}

/*
 * Checks that the legacy square stream screen only forwards: started with a square id, it starts
 * the square screen with that id packed into a SquareStreamArgs message and then finishes itself.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.SquareStreamArgs;

@RunWith(RobolectricTestRunner.class)
public class HostSquareStreamActivityTest {

  /** The screen hands its square (the square screen's argument) to the square's stream screen and closes. */
  @Test
  public void opensTheSquareStreamScreenAndCloses() {
    Application app = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    Intent intent = new Intent(app, HostSquareStreamActivity.class)
        .putExtra("account_id", accountId).putExtra("square_id", "stream-s1");

    HostSquareStreamActivity activity =
        Robolectric.buildActivity(HostSquareStreamActivity.class, intent).setup().get();
    // Runs work posted during startup before the started activity is checked.
    shadowOf(Looper.getMainLooper()).idle();

    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertTrue(opened.getComponent().getClassName().endsWith(".MaterialSquareActivity"));
    // The id is read back by decoding the message extra with the default instance and the
    // extension registry.
    assertEquals("stream-s1", ((SquareStreamArgs) IntentUtils.getProto(opened.getExtras(), "square_stream_arguments",
        SquareStreamArgs.DEFAULT_INSTANCE, ExtensionRegistry.getInstance())).squareId);
    assertTrue(activity.isFinishing());
  }
}

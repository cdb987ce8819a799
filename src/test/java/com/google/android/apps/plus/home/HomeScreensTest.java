/*
 * Starts TikTokHomeActivity with an account id and a tab extra. It then checks that the activity
 * starts HomeActivity with both extras and finishes itself.
 */
package com.google.android.apps.plus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The way home from outside screens (a browser tab's "app" button). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Test
    public void tikTokHomeOpensTheAccountsHomeWithTheOtherExtras() {
        Application app = RuntimeEnvironment.getApplication();
        TikTokHomeActivity activity = Robolectric.buildActivity(TikTokHomeActivity.class,
                new Intent(app, TikTokHomeActivity.class).putExtra("account_id", 3).putExtra("tab", "photos"))
                .setup().get();

        // getNextStartedActivity returns the intent that the activity passed to startActivity
        // during setup.
        Intent home = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.plus.phone.HomeActivity", home.getComponent().getClassName());
        // The default of -1 means a missing extra fails the check instead of matching.
        assertEquals(3, home.getIntExtra("account_id", -1));
        assertEquals("photos", home.getStringExtra("tab"));
        assertTrue(activity.isFinishing());
    }
}

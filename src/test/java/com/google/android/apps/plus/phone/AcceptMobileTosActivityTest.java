/*
 * Checks that the terms screen, given an account id and a wrapped intent, activates the account
 * and then starts the wrapped intent with the account id added. Each test adds an account, builds
 * the screen and polls the shadow for its next started activity, because the result comes back
 * from a background thread. The first test also checks that the wrapped intent's own extras are
 * kept, that the account is logged in and active, and that the screen finishes. The second checks
 * that a wrapped intent with no extras still receives the account id.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The wrapped screen opens for the account only once the account is activated. */
@RunWith(RobolectricTestRunner.class)
public class AcceptMobileTosActivityTest {

    @Test
    public void activatesTheAccountThenOpensTheWrappedScreenForIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        // The account is added with no logged_in flag. The isAccountLoggedIn assertion below can
        // therefore only pass if the screen logs it in.
        int id = store.addAccount("me@example.com", null).commit();
        // The tab extra of 1 must come through in the started intent, which shows that the wrapped
        // intent's own extras survive next to the added account id.
        Intent target = new Intent(app, HomeActivity.class).putExtra("tab", 1);
        Intent intent = new Intent(app, AcceptMobileTosActivity.class)
                .putExtra("account_id", id).putExtra("intent", target);

        AcceptMobileTosActivity activity =
                Robolectric.buildActivity(AcceptMobileTosActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent started = null;
        // The activation runs on a background thread; its result comes back on the main looper.
        for (int i = 0; i < 250 && started == null; i++) {
            // Polls up to 250 times at 20 ms, about 5 s. getNextStartedActivity stays null until a
            // start is recorded, so the loop ends on the first one.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadow.getNextStartedActivity();
        }

        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of matching a real id.
        assertEquals(id, started.getIntExtra("account_id", -1));
        assertEquals(1, started.getIntExtra("tab", -1));
        assertTrue(store.isAccountLoggedIn(id));
        assertEquals(id, AccountStore.getActiveAccount(app).accountId);
        assertTrue(activity.isFinishing());
    }

    /** A wrapped screen with no extras of its own opens too, with the account added. */
    @Test
    public void opensAWrappedScreenThatCarriesNoExtras() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The wrapped intent below carries no extras, so any account_id on the started intent must
        // have been added by the screen.
        int id = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", null)
                .commit();
        Intent intent = new Intent(app, AcceptMobileTosActivity.class)
                .putExtra("account_id", id).putExtra("intent", new Intent(app, HomeActivity.class));

        ShadowActivity shadow = shadowOf(
                Robolectric.buildActivity(AcceptMobileTosActivity.class, intent).setup().get());
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadow.getNextStartedActivity();
        }

        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("account_id", -1));
    }
}

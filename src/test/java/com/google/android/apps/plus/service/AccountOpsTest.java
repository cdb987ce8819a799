/*
 * Runs the account service operations for adding, upgrading and removing an account through a
 * ServiceOpsSetup, then checks what they left in the account store, preferences or server. Each
 * test gets a new setup before it and closes it after, so server state and the setup's account do
 * not carry between tests. The sign-up test also drives the out-of-box screen: it checks the
 * form's box, clicks Continue, runs the request that click starts, and reads the input the server
 * received.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.network.ClientVersion;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.OutOfBoxActivity;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Signing an account in, upgrading and signing it out, as the account screens do. */
@RunWith(RobolectricTestRunner.class)
public class AccountOpsTest {
    /**
     * Created fresh in setUp and closed in tearDown; its context, server and account serve every
     * test.
     */
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    @Test
    public void aPickedAccountIsSetUpAsTheServerKnowsItAndBecomesActive() throws Exception {
        // The server is given the person's id and display name; the picked account below carries
        // only the e-mail name, so the id "321" and "Ann Lee" can only come from the server.
        mOps.server.es().setMe(321, "Ann Lee");
        EsAccount picked = new EsAccount("ann@example.com", null, null, 0L, -1, false, false,
                false, null);
        int request = EsService.addAccount(mOps.context, picked);
        assertFalse(mOps.run(request).hasError());

        EsAccount active = EsAccountsData.getActiveAccount(mOps.context);
        assertEquals("ann@example.com", active.getName());
        assertEquals("321", active.getGaiaId());
        assertEquals("Ann Lee", active.getDisplayName());
    }

    @Test
    public void aPersonWhoHasNotSignedUpFillsInTheServersSignUpForm() throws Exception {
        // With sign-up required, the add request still ends without error; the form is left for
        // the screen opened next.
        mOps.mServers.requireSignup();
        EsAccount picked = new EsAccount("ann@example.com", null, null, 0L, -1, false, false,
                false, null);
        int request = EsService.addAccount(mOps.context, picked);
        assertFalse(mOps.run(request).hasError());

        // The sign-up screen shows the server's form; the user checks its box and continues.
        Activity screen = Robolectric.buildActivity(OutOfBoxActivity.class,
                Intents.getHomeOobActivityIntent(mOps.context, picked, null,
                        EsService.removeIncompleteOutOfBoxResponse(request))).setup().get();
        // The checkbox is found by the label text the server's form gave it; find returns a View,
        // hence the cast.
        CheckBox backup = (CheckBox) find(screen.getWindow().getDecorView(), "Back up my photos");
        backup.performClick();
        find(screen.getWindow().getDecorView(), "Continue").performClick();
        // Continue starts the service with a request id in its "rid" extra; peeking reads that
        // intent without taking it off the queue, and the id is passed to mOps.ok.
        mOps.ok(Shadows.shadowOf(mOps.context).peekNextStartedService().getIntExtra("rid", -1));

        // The checked box must reach the server as a true value for the camera-sync input field.
        assertTrue(mOps.server.es().getSignupInput(Data.OutOfBoxInputField.Id.ENABLE_CAMERASYNC)
                .getBoolValue());
        assertTrue(screen.isFinishing());
    }

    /** The text view of the screen's tree that shows the text, or null. */
    private static View find(View view, String text) {
        // Compares the full text with equals, so a view whose text only contains the string is
        // skipped; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anUpgradedAccountKeepsThisVersionsData() throws Exception {
        // A data_version of 1 is written first under the account's preference name, so the
        // assertion shows the upgrade replaced it with the running version.
        SharedPreferences prefs = mOps.context.getSharedPreferences("account.ann@example.com",
                Context.MODE_PRIVATE);
        prefs.edit().putInt("data_version", 1).commit();
        int request = EsService.upgradeAccount(mOps.context, mOps.account);
        assertFalse(mOps.run(request).hasError());

        // After the upgrade the stored value equals ClientVersion.from for this context; the 0
        // default would show if the key were gone.
        assertEquals(ClientVersion.from(mOps.context), prefs.getInt("data_version", 0));
    }

    @Test
    public void aRemovedAccountIsNoLongerActiveOrStored() throws Exception {
        // Activating first gives the removal an active account to clear.
        EsAccountsData.activateAccount(mOps.context, mOps.account);
        int request = EsService.removeAccount(mOps.context, mOps.account);
        assertFalse(mOps.run(request).hasError());

        // Both lookups must return null: the account is neither active nor found by its name.
        assertNull(EsAccountsData.getActiveAccount(mOps.context));
        assertNull(EsAccountsData.getAccountByName(mOps.context, "ann@example.com"));
    }
}

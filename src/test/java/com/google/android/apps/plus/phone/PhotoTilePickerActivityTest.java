/*
 * Checks the external photo picker in two ways: picking another logged-in account in its spinner
 * hosts a fragment for that account, and an account with no photos shows "No photos" once
 * StandInServers has answered. addAccount registers each account in three places (AccountManager,
 * EsAccountsData and AccountStore) and returns the AccountStore id that the intents carry.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The external photo picker switches at once to another logged-in account picked in its spinner. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTilePickerActivityTest {

    private int addAccount(Application app, String name, String gaiaId) {
        // The system account is of type "com.google" and is named like the stored account.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
        EsAccountsData.insertAccount(app, gaiaId, name, name, false);
        // The account is marked logged_in, which the spinner test relies on for the second
        // account. Returns the id used as account_id.
        return ComponentRegistry.get(app, AccountStore.class).addAccount(name, name)
                .putString("gaia_id", gaiaId).putBoolean("logged_in", true).commit();
    }

    @Test
    public void pickingAnotherLoggedInAccountShowsItsPhotos() {
        Application app = RuntimeEnvironment.getApplication();
        int first = addAccount(app, "first@example.com", "1");
        int second = addAccount(app, "second@example.com", "2");
        Intent intent = new Intent(app, PhotoTilePickerActivity.class)
                .putExtra("account_id", first)
                .putExtra("external", true);
        org.robolectric.android.controller.ActivityController<PhotoTilePickerActivity> controller =
                Robolectric.buildActivity(PhotoTilePickerActivity.class, intent).setup();
        PhotoTilePickerActivity activity = controller.get();

        // Position 0 is the account the picker already shows, so selecting it returns false.
        // Position 1 is the second account and returns true.
        assertFalse(activity.onSpinnerItemSelected(0));
        assertTrue(activity.onSpinnerItemSelected(1));
        // Idling the looper and then running pending transactions makes sure the fragment swap has
        // happened before its arguments are read.
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();

        // The hosted fragment now carries the second account's id, not the first.
        assertEquals(second, activity.getHostedFragment().getArguments().getInt("account_id"));
        // Its loaders are reset, so a load still running can't deliver into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void anAccountWithNoPhotosIsToldSoOnceTheServerAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = new StandInServers()) {
            Intent intent = new Intent(app, PhotoTilePickerActivity.class)
                    .putExtra("account_id", addAccount(app, "me@example.com", "100"));
            PhotoTilePickerActivity activity =
                    Robolectric.buildActivity(PhotoTilePickerActivity.class, intent).setup().get();

            // runUntil polls until find returns a visible TextView whose text is exactly "No
            // photos". find yields null while there is none. contentEquals compares the
            // CharSequence from getText without turning it into a String.
            assertTrue(servers.runUntil(() -> StandInServers.find(
                    activity.getWindow().getDecorView(), view -> view instanceof TextView
                            && view.isShown() && "No photos".contentEquals(((TextView) view).getText()))
                    != null));
        }
    }
}

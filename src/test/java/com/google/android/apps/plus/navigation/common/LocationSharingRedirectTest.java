package com.google.android.apps.plus.navigation.common;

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
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** Location sharing is handed on to the maps app, for the account's own person, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class LocationSharingRedirectTest {
    /** The view id of the screen's "open maps" button, as the first commit's fragment names it. */
    private static final int OPEN_MAPS = 2131428395;

    @Test
    public void openingMapsSharesTheAccountsLocation() {
        Application app = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        MapsLocationSharingRedirectActivity activity = Robolectric.buildActivity(MapsLocationSharingRedirectActivity.class,
                new Intent(app, MapsLocationSharingRedirectActivity.class).putExtra("account_id", accountId)).setup().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(OPEN_MAPS).performClick();

        Intent maps = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString().startsWith("https://www.google.com/maps/"));
        assertTrue(maps.getDataString().endsWith("13s100"));
        assertTrue(activity.isFinishing());
    }
}

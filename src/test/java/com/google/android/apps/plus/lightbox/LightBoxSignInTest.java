/*
 * Runs the app's sign-in against StandInServers, then opens a photo intent for the new account and
 * checks that the light box places its fragment in the content container. The login screen's
 * account pick is answered by hand with the device account. A requested sync then fills in the
 * account's details, so the account store holds the gaia_id before the photo intent is built.
 */
package com.google.android.apps.plus.lightbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.service.SyncHost;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.IntentFactoryProvider;
import unnamed.LightBoxFragment;

/** After the app's sign-in, a photo opened through the app's own photo intent shows in the light box. */
@RunWith(RobolectricTestRunner.class)
public class LightBoxSignInTest {
    @Test
    public void theSignedInPersonsPhotoOpensInTheLightBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            servers.frontend.es().setMe(100, "Me");
            // The device account and a webupdates token are put in Robolectric's account manager
            // for the sign-in to find.
            Account device = new Account("me@example.com", "com.google");
            Shadows.shadowOf(AccountManager.get(app)).addAccount(device);
            AccountManager.get(app).setAuthToken(device, "webupdates", "token");
            Activity login = Robolectric.buildActivity(InteractiveLoginActivity.class,
                    new Intent(app, InteractiveLoginActivity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            Shadows.shadowOf(login).receiveResult(Shadows.shadowOf(login).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
            // Runs the sync that sign-in requested; the gaia_id "100" checked next is the id the
            // servers give "me".
            SyncHost.performRequestedSync(app, device, EsProvider.getAuthority(app));
            AccountStore store = ComponentRegistry.get(app, AccountStore.class);
            int accountId = store.findAccountId("me@example.com");
            assertEquals("100", store.getAccount(accountId).getString2("gaia_id"));

            // Photo id "555" is passed as it is; only the fragment's type is checked, not what it
            // loads.
            Intent photo = ComponentRegistry.get(app, IntentFactoryProvider.class)
                    .createPhotoViewIntent(app, accountId, "555");
            FragmentActivity lightBox = (FragmentActivity) Robolectric.buildActivity(LightBoxActivity.class, photo)
                    .setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(lightBox.getSupportFragmentManager().findFragmentById(android.R.id.content)
                    instanceof LightBoxFragment);
        }
    }
}

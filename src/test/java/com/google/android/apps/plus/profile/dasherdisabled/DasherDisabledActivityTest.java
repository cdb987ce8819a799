package com.google.android.apps.plus.profile.dasherdisabled;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.MessageBuilder;
import unnamed.ViewerGoogleMeStatusResponse;
import unnamed.server.FrontendServer;

/**
 * The screen that tells a managed account's user that the domain's administrator turned the app
 * off: it asks the server, shows the notice when the answer is "off", and closes otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class DasherDisabledActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private DasherDisabledActivity start(boolean dasher) {
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234")
                .putBoolean("is_dasher_account", dasher).commit();
        return Robolectric.buildActivity(DasherDisabledActivity.class,
                new Intent(context, DasherDisabledActivity.class).putExtra("account_id", accountId))
                .setup().get();
    }

    @Test
    public void showsTheNoticeWhenTheDomainTurnedTheAppOff() throws Exception {
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(86321795, request -> {
                MessageBuilder status = ViewerGoogleMeStatusResponse.DEFAULT_INSTANCE.createBuilder();
                ((ViewerGoogleMeStatusResponse) status.instance).disabled = true;
                ((ViewerGoogleMeStatusResponse) status.instance).bitField0 |= 1;
                return status.build().toByteArray();
            });
            DasherDisabledActivity activity = start(true);
            String notice = context.getString(2132020377);
            TextView text = null;
            for (int i = 0; i < 200 && (text == null || !text.getText().toString().startsWith(notice)); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                text = (TextView) activity.findViewById(2131429455);
            }
            assertTrue(text.getText().toString().startsWith(notice));
            assertFalse(activity.isFinishing());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void closesForAnAccountOutsideAManagedDomain() throws Exception {
        DasherDisabledActivity activity = start(false);
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}

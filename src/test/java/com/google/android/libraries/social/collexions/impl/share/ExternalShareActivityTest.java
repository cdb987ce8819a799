/*
 * Starts ExternalShareActivity with an ACTION_SEND text intent for an account marked logged_in.
 * Through Robolectric's record of started activities, it checks that the next screen is
 * ShareboxActivity carrying the same text. The account is added and marked signed in before the
 * activity is built, because the intent names that account by its id.
 */
package com.google.android.libraries.social.collexions.impl.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** Text shared from another app goes on to the share box through the gateway. */
@RunWith(RobolectricTestRunner.class)
public class ExternalShareActivityTest {

    @Test
    public void sharedTextOpensTheShareBox() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("share@example.com", "31").commit();
        // A second commit on the account info sets logged_in before the activity is started.
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        Intent intent = new Intent(Intent.ACTION_SEND).setClass(app, ExternalShareActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello there").putExtra("account_id", id);

        ExternalShareActivity activity =
                Robolectric.buildActivity(ExternalShareActivity.class, intent).setup().get();

        // getNextStartedActivity gives the first recorded start; null means the activity started
        // nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShareboxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello there", next.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Seeds an account that is marked logged in, opens the mini share screen for it, clicks the view
 * of the fragment placed in its container, and checks that the next activity started is the post
 * screen. The account id returned by the store is the only link between the seeded record and the
 * launched screen.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The mini share screen's prompt opens a new post. */
@RunWith(RobolectricTestRunner.class)
public class MiniShareActivityTest {
    @Test
    public void promptOpensANewPost() {
        Context context = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        // The id returned by commit is what the intent's account_id extra carries.
        int id = store.addAccount("me@example.com", null).commit();
        // A separate edit of the same account's info adds a gaia id and the logged_in flag, and
        // commits it.
        store.getAccountInfo(id).putString("gaia_id", "g1").putBoolean("logged_in", true).commit();
        MiniShareActivity activity = Robolectric.buildActivity(MiniShareActivity.class,
                new Intent(context, MiniShareActivity.class).putExtra("account_id", id)).setup().get();

        // The click goes to the fragment's root view, so the whole prompt area acts as the tap
        // target.
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().performClick();

        // Robolectric records activities that are started rather than launching them, so the
        // started intent can be read back here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.plus.phone.PostActivity", started.getComponent().getClassName());
    }
}

/*
 * Creates a community on a local test server, opens its member settings screen, picks the third
 * volume choice and waits until the choice shows as the row's summary and value. The square id
 * comes from the creation task's result, so the screen works on a community the server knows.
 * find() reaches the settings fragment through nested child fragments.
 */
package com.google.android.apps.plus.squares.leaverestriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateSquareTask;
import unnamed.SynchronizedMemberLeaveFragment2;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** The volume picked in the member settings of a community made in the app is taken by the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizedMemberLeaveActivityTest {

    @Test
    public void aPickedVolumeIsTakenAndShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("member@example.com", "77").commit();
        try (FrontendServer server = FrontendServer.start()) {
            // Points the app's client at the local server for this test only; the finally clears
            // it again.
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            TaskResult created = new CreateSquareTask(id, "Walkers", 1, false).doInBackground(context);
            // A failed creation would leave no square id to open, so it is checked first.
            assertFalse(TaskResult.isFailure(created));
            Intent intent = new Intent(context, SynchronizedMemberLeaveActivity.class)
                    .putExtra("account_id", id).putExtra("EXTRA_SQUARE_ID", created.getExtras().getString("square_id"));
            SynchronizedMemberLeaveActivity activity =
                    Robolectric.buildActivity(SynchronizedMemberLeaveActivity.class, intent).setup().get();
            androidx.preference.ListPreference volume = (androidx.preference.ListPreference) find(
                    activity.getSupportFragmentManager().getFragments()).getPreferenceScreen()
                    .findPreference("square_volume_preference_key");

            // A tap on the volume row shows its choices; the user picks the third ("less").
            volume.performClick((android.view.View) null);
            // Index 2 is the third entry, counting from 0.
            org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            String less = context.getString(2132020322);
            // Polls up to 100 rounds of 50 ms (about 5 s), idling the main looper each time, until
            // the row is enabled and its summary is the expected string; both must hold, so a
            // matching summary on a still disabled row doesn't end the wait.
            for (int i = 0; i < 100 && !(volume.isEnabled() && less.contentEquals(volume.getSummary())); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(less, String.valueOf(volume.getSummary()));
            // The stored value is the entry's value, not its shown text.
            assertEquals("SQUARE_VOLUME_LESS", volume.getValue());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Depth-first through child fragments; returns the first settings fragment found, or null.
     */
    private static SynchronizedMemberLeaveFragment2 find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof SynchronizedMemberLeaveFragment2) {
                return (SynchronizedMemberLeaveFragment2) fragment;
            }
            SynchronizedMemberLeaveFragment2 child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}

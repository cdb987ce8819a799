package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedCameraRollTileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** The camera roll photo tab: its grid without the host's bar, and its help item. */
@RunWith(RobolectricTestRunner.class)
public class HostCameraRollTileActivityTest {
    private HostCameraRollTileActivity activity;

    @Before
    public void startScreen() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me",
                false);
        Intent intent = new Intent(context, HostCameraRollTileActivity.class)
                .putExtra("account", account);
        activity = Robolectric.buildActivity(HostCameraRollTileActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCameraRollWithoutTheBar() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HostedCameraRollTileFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void helpOpensTheStreamHelpPage() {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.help)));

        Intent help = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertNotNull(help.getData());
        assertTrue((help.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET) != 0);
    }
}

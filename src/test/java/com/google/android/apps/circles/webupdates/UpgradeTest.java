/*
 * Checks two paths around the app upgrade screen. The first test fakes this process's importance,
 * calls the upgrade-required receiver directly and reads the application's queue of started
 * activities. It expects nothing to start in the background and the upgrade screen to start in the
 * foreground. The second test creates the upgrade screen from its own intent, clicks its button
 * and inspects the view intent that follows.
 */
package com.google.android.apps.circles.webupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A server's word that the app is too old opens the upgrade screen, but only over the app itself;
 * the screen's upgrade button opens the upgrade page of the data service's host.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a one-entry process list keyed by this process's pid, so a lookup by the current pid
     * finds this importance. Each call replaces the whole list, so the later call wins.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @Test
    public void upgradeRequiredOpensTheUpgradeScreenOnlyInTheForeground() {
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        new AppUpgradeRequiredReceiver().onReceive(app, new Intent());
        // getNextStartedActivity removes the intent it returns, so null here proves the background
        // broadcast queued nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        new AppUpgradeRequiredReceiver().onReceive(app, new Intent());
        // Only the second broadcast could have queued an activity, so the intent read here must
        // come from the foreground case.
        assertEquals(UpgradeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeButtonOpensTheUpgradePage() {
        Activity activity = Robolectric.buildActivity(UpgradeActivity.class,
                UpgradeActivity.getIntent(app)).setup().get();
        // button1 is the platform's id for a dialog's positive button, which the screen uses for
        // its upgrade action.
        activity.findViewById(android.R.id.button1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the path and the type query parameter are pinned; the host is not asserted.
        assertEquals("/app/plus/serviceurl", page.getData().getPath());
        assertEquals("android_upgrade", page.getData().getQueryParameter("type"));
        // The screen closes itself after handing off to the page.
        assertTrue(activity.isFinishing());
    }
}

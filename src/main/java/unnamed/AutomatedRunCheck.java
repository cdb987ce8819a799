package unnamed;

import android.app.ActivityManager;

/** Whether the app runs under a test harness rather than for a person. */
public final class AutomatedRunCheck {
    private AutomatedRunCheck() {
    }

    public static boolean isAutomatedRun() {
        return ActivityManager.isRunningInTestHarness();
    }
}

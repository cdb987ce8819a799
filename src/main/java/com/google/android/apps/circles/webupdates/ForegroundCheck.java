/*
 * Finds this process in the activity manager's list of running processes and reports true only
 * when its importance is IMPORTANCE_FOREGROUND.
 */
package com.google.android.apps.circles.webupdates;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Tells whether the app's process is the one the user is looking at.
 */
public final class ForegroundCheck {

    private ForegroundCheck() {
    }

    public static boolean hasForegroundImportance(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null list, like a list that does not contain this process, counts as not in the
        // foreground.
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}

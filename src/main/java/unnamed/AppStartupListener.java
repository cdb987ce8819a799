/*
 * Runs the application's startup work in a fixed order. It registers the startup logger and opens
 * the timing window, then redirects to the platform-bug screen if a marker file exists. Otherwise
 * it installs chained crash handlers, records whether the context changed since the previous run,
 * and loads native crash handling. Finally it starts the StartupManager, re-registers the activity
 * lifecycle tracker and closes the timing window. The static fields are shared by all instances,
 * so a later call in the same process sees the previous run's context.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.social.jni.crashreporter.NativeCrashHandler;
import com.google.android.libraries.stitch.incompat.PlatformBugActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AppStartupListener implements StartupListener {
    /**
     * Captured when the class is initialised, before any instance exists; elapsedRealtime keeps
     * counting through deep sleep and ignores wall-clock changes.
     */
    private static final long startTimeMillis = SystemClock.elapsedRealtime();
    private static final StartupLogger logger = StartupLogger.create();
    /**
     * Holds a WeakReference to the previous run's context, so that context is not kept alive by
     * this field.
     */
    private static final AtomicReference lastContext = new AtomicReference<>();
    private static final Logger2 log = Logger2.forName("com/google/android/apps/plus/phone/EsApplicationStartupListener");
    private final Context context;

    @Override
    public final void onApplicationStartup() {
        // A matching fingerprint skips all startup work, including registration and handler
        // installation.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return;
        }
        StartupManager startupService = ComponentRegistry.get(this.context, StartupManager.class);
        StartupServices.register(startupService, logger);
        StartupTiming startupTiming = ComponentRegistry.getOptional(this.context, StartupTiming.class);
        if (startupTiming != null) {
            startupTiming.begin(startTimeMillis);
        }
        Context context = this.context;
        // Only the first marker whose file exists is acted on; every path inside this branch
        // returns, so the rest of startup does not run while a marker file is present.
        for (PlatformBugMarker marker : (List<PlatformBugMarker>) ComponentRegistry.getAll(context, PlatformBugMarker.class)) {
            if (marker.getFile(context).exists()) {
                ActivityInfo activityInfo;
                try {
                    activityInfo = context.getPackageManager()
                            .getActivityInfo(new ComponentName(context, PlatformBugActivity.class), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.wtf("PlatformBugHandler", "Cannot find PlatformBugActivity", e);
                    // Returning here also skips the crash handlers, startupService.start() and
                    // startupTiming.end().
                    return;
                }
                int myPid = android.os.Process.myPid();
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) context.getSystemService("activity"))
                        .getRunningAppProcesses().iterator();
                String processName;
                // Finds this process's name by matching its pid; if no entry matches, processName
                // stays null.
                while (true) {
                    if (!it.hasNext()) {
                        processName = null;
                        break;
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        processName = runningAppProcessInfo.processName;
                        break;
                    }
                }
                // Outside the bug activity's own process, hand over to it and end this process.
                if (processName != null && !processName.equals(activityInfo.processName)) {
                    Intent intent = new Intent(context, PlatformBugActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    intent.putExtra("extra_error_type", marker.getErrorType());
                    context.startActivity(intent);
                    // Exits right after requesting the launch, so none of the later startup steps
                    // run in this process.
                    System.exit(0);
                    return;
                }
                // Reached when already in the bug activity's process or when the name is unknown;
                // startup still stops here.
                return;
            }
        }
        AtomicReference atomicReference = new AtomicReference<>();
        // The current default handler is read before the replacement below, so the new outer
        // handler wraps the earlier one instead of itself.
        CrashHandler chainedHandler = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler(), atomicReference, 1);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this.context, chainedHandler, 0));
        // getAndSet returns the previous run's reference: null on the first run logs nothing; a
        // later run logs 35 when that reference still yields this same context, 36 when it differs
        // or was cleared.
        WeakReference weakReference = (WeakReference) lastContext.getAndSet(new WeakReference<>(this.context));
        if (weakReference != null) {
            if (this.context == weakReference.get()) {
                new StartupEvent(35).log(this.context);
            } else {
                new StartupEvent(36).log(this.context);
            }
        }
        AppContextHolder.context = this.context;
        try {
            // Reading the field loads the native crash handler.
            int ignored = NativeCrashHandler.a;
        } catch (UnsatisfiedLinkError unused) {
            // Exceptions thrown while logging are swallowed, so a missing native library does not
            // abort startup.
            try {
                log.atSevere()
                        .withInjectedLogSite("com/google/android/apps/plus/phone/EsApplicationStartupListener", "onApplicationStartup",
                        123, "EsApplicationStartupListener.java")
                        .log("UnsatisfiedLinkError installing NativeCrashHandler");
            } catch (Exception unused2) {
            }
        }
        new EmptyTask();
        startupService.start();
        ActivityLifecycleTracker tracker = ComponentRegistry.get(this.context, ActivityLifecycleTracker.class);
        // Unregistering first stops the tracker from being added twice when startup runs again,
        // because the Application keeps its callbacks in a list.
        tracker.application.unregisterActivityLifecycleCallbacks(tracker);
        tracker.application.registerActivityLifecycleCallbacks(tracker);
        // Reached only when no marker file redirected startup; the early returns leave the begin
        // call above without an end.
        if (startupTiming != null) {
            startupTiming.end();
        }
    }

    public AppStartupListener(Context context) {
        this.context = context;
    }
}

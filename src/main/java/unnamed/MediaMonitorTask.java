package unnamed;

import android.content.Context;

import com.google.android.libraries.social.mediamonitor.DeviceBootAppUpgradeBroadcastReceiver;

/**
 * Keeps the media monitor armed: schedules the job that runs when the device's images or videos
 * change. Such a job is not kept across a reboot and fires once, so the task runs after boot, after
 * an upgrade (triggeredBySystem) and each time the job fires.
 */
public final class MediaMonitorTask extends RpcTask2 {
    /** Whether the system (a boot, an upgrade) asked for the run rather than the monitor's job. */
    public boolean triggeredBySystem;

    public MediaMonitorTask() {
        super("MediaMonitorTask");
    }

    @Override
    public TaskResult doInBackground(Context context) {
        DeviceBootAppUpgradeBroadcastReceiver.scheduleMediaMonitorJob(context);
        return new TaskResult(true);
    }
}

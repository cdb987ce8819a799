package com.google.android.libraries.social.mediamonitor;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.MediaMonitorTask;
import unnamed.TaskManager;

/**
 * The media monitor's job (DeviceBootAppUpgradeBroadcastReceiver.scheduleMediaMonitorJob): it
 * fires when the device's images or videos change, and arms itself again for the next change.
 */
public final class MediaMonitorJobSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // A job with content triggers fires once; a new one is scheduled for the next change. The
        // scheduling runs on the task executor, so this job has nothing left to do.
        TaskManager.runTask(this, new MediaMonitorTask());
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

/*
 * Schedules and runs the job that restores the network queues once any network is available.
 * schedule registers it with JobScheduler under a fixed id. onStartJob asks the process controller
 * to restore the queues and finishes at once.
 */
package com.google.android.libraries.social.networkqueue.impl;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import unnamed.ComponentRegistry;
import unnamed.NetworkQueueProcessController;

/**
 * Runs the network queues once the device has a network: restores every account's queue, which
 * schedules those with work left.
 */
public final class NetworkQueueJobService extends JobService {
    private static final int JOB_ID = 0x4e51;

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling again under the same JOB_ID replaces the pending job rather than adding a
        // second one.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, NetworkQueueJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        ComponentRegistry.get(this, NetworkQueueProcessController.class).restoreQueues(this);
        // False tells the system that the job's work is done, because restoreQueues hands the work
        // to a background task.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // True asks the system to reschedule the job if it is stopped early.
        return true;
    }
}

/*
 * Runs scheduled notification jobs from JobScheduler. onStartJob reads a handler key from the
 * job's extras and resolves it through TaskHandlerRegistry. It hands the handler, a Bundle copy of
 * the extras and the job parameters to a JobTask executed on a worker pool. Jobs with no extras,
 * an empty key or an unknown key are logged and ended at once.
 */
package com.google.android.libraries.social.notifications.scheduled;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import unnamed.ComponentRegistry;
import unnamed.JobTask;
import unnamed.MediaHelper;
import unnamed.TaskHandler;
import unnamed.TaskHandlerRegistry;
import unnamed.Utils;
import unnamed.WorkerPool;
import unnamed.WorkerPoolProvider;

public final class GunsScheduledTaskService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters params) {
        Context context = getApplicationContext();
        int jobId = params.getJobId();
        MediaHelper.logVerbose("GnsTaskScheduledService", "JobService started, app [" + context.getPackageName() + "], job ID [" + jobId + "]");
        if (params.getExtras() == null || TextUtils.isEmpty(params.getExtras().getString("com.google.android.libraries.social.notifications.task_handler"))) {
            MediaHelper.logError("GnsTaskScheduledService", Utils.surround(jobId, "Handler key not populated, job ID [", "]"));
            // Returning false tells JobScheduler the job is already finished, so nothing further
            // runs for it.
            return false;
        } else {
            GunsScheduledTaskService theJobService = this;
            PersistableBundle extras = params.getExtras();
            String extra = params.getExtras().getString("com.google.android.libraries.social.notifications.task_handler");
            TaskHandler taskHandler = ComponentRegistry.get(context, TaskHandlerRegistry.class).getHandler(extra);
            if (taskHandler == null) {
                MediaHelper.logError("GnsTaskScheduledService", "Handler not found, key [" + extra + "], job ID [" + jobId + "]");
                return false;
            } else {
                MediaHelper.logVerbose("GnsTaskScheduledService", "Handler found, key [" + extra + "], job ID [" + jobId + "]");
                // The extras arrive as a PersistableBundle; they are copied into a plain Bundle
                // for the JobTask.
                Bundle bundle = new Bundle(extras);
                Context context2 = context;
                WorkerPool pool = ComponentRegistry.get(context2, WorkerPoolProvider.class).getPool(1);
                GunsScheduledTaskService jobTask = theJobService;
                JobTask jobTask2 = new JobTask(jobTask, taskHandler, bundle, context2, extra, jobId, params, pool);
                pool.execute(jobTask2);
                // True tells JobScheduler the work continues on the pool thread after this method
                // returns.
                return true;
            }
        }
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule a job that is stopped before it
        // completes.
        return true;
    }
}

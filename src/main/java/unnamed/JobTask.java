/*
 * A Runnable holding what one scheduled job needs. The constructor stores the service, handler,
 * extras, key, job id and job parameters. run hands the extras to the handler, logs the outcome
 * under the key and job id, and then tells the service the job is done.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.social.notifications.scheduled.GunsScheduledTaskService;

/**
 * Runs a scheduled notifications job on a worker: its handler gets the job's extras, and the job is
 * finished afterwards, whether the handler succeeds or throws.
 */
public final class JobTask implements Runnable {
    private final GunsScheduledTaskService service;
    private final TaskHandler handler;
    private final Bundle extras;
    private final Context context;
    private final String key;
    private final int jobId;
    private final JobParameters params;
    private final WorkerPool pool;

    public JobTask(GunsScheduledTaskService service, TaskHandler handler, Bundle extras, Context context, String key,
            int jobId, JobParameters params, WorkerPool pool) {
        this.service = service;
        this.handler = handler;
        this.extras = extras;
        this.context = context;
        this.key = key;
        this.jobId = jobId;
        this.params = params;
        this.pool = pool;
    }

    @Override
    public void run() {
        // A RuntimeException from the handler is logged and swallowed here rather than escaping
        // the worker thread.
        try {
            handler.handle(extras);
            MediaHelper.logVerbose("GnsTaskScheduledService", "Job finished, key [" + key + "], job ID [" + jobId + "]");
        } catch (RuntimeException e) {
            MediaHelper.logErrorWithThrowable("GnsTaskScheduledService", "Job failed, key [" + key + "], job ID [" + jobId + "]", e);
        } finally {
            // Placed in finally so the service is told the job ended on success and on failure
            // alike. Passing false asks for no reschedule, so a failed job is not retried through
            // this call.
            service.jobFinished(params, false);
        }
    }
}

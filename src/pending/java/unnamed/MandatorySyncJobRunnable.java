package unnamed;

import android.app.job.JobParameters;

import com.google.android.apps.plus.service.EsSyncAdapterService;

/**
 * PendingNavigation's default case, moved here with its (MandatorySyncJobService, JobParameters,
 * int) constructor, which nothing calls: runs the mandatory sync of a scheduled job and tells the
 * job scheduler that it is done.
 */
public final class MandatorySyncJobRunnable implements Runnable {
    private final int taskType;
    private final Object argument;
    private final Object owner;

    /**
     * Argument comes first in this parameter list.
     */
    public MandatorySyncJobRunnable(EsSyncAdapterService.MandatorySyncJobService argument, JobParameters owner, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public void run() {
        EsSyncAdapterService.MandatorySyncJobService syncJobService = (EsSyncAdapterService.MandatorySyncJobService) this.argument;
        JobParameters jobParameters = (JobParameters) this.owner;
        // The sync runs on this thread before jobFinished. Passing false asks JobScheduler
        // not to reschedule the job.
        EsSyncAdapterService.performSync(syncJobService.getApplicationContext());
        syncJobService.jobFinished(jobParameters, false);
    }
}

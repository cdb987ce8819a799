package com.google.android.libraries.social.mediamonitor;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The media monitor keeps a job armed that runs when the device's photos or videos change: a
 * boot or an upgrade arms it, and each run of the job arms it again (such a job fires once).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaMonitorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs =
            (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    private JobInfo awaitJob() throws Exception {
        // The arming task runs in the background.
        for (int i = 0; i < 250 && jobs.getAllPendingJobs().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return jobs.getAllPendingJobs().get(0);
    }

    @Test
    public void bootArmsTheJobOnTheMediaStore() throws Exception {
        new DeviceBootAppUpgradeBroadcastReceiver().onReceive(context,
                new Intent(Intent.ACTION_BOOT_COMPLETED));
        JobInfo job = awaitJob();
        assertEquals(MediaMonitorJobSchedulerService.class.getName(),
                job.getService().getClassName());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                job.getTriggerContentUris()[0].getUri());
    }

    @Test
    public void eachRunOfTheJobArmsItAgain() throws Exception {
        Robolectric.buildService(MediaMonitorJobSchedulerService.class).create().get()
                .onStartJob(null);
        assertEquals(MediaMonitorJobSchedulerService.class.getName(),
                awaitJob().getService().getClassName());
    }
}

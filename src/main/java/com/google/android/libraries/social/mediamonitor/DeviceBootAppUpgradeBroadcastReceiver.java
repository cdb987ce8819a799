/*
 * Starts a media-monitoring task after boot or after this app's package is replaced, and schedules
 * a job that fires on changes under the external image and video content URIs. onReceive acts only
 * on those two actions, and only when the CommonUtils version check passes. It marks the task as
 * system-triggered before handing it to TaskManager. scheduleMediaMonitorJob builds the job with
 * fixed id 1034 and schedules it only when no pending job has that id.
 */
package com.google.android.libraries.social.mediamonitor;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import unnamed.TaskManager;
import unnamed.CommonUtils;
import unnamed.MediaMonitorTask;

@TargetApi(24)
public final class DeviceBootAppUpgradeBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!CommonUtils.isAtLeastN()) {
      return;
    }
    String action = intent.getAction();
    if ("android.intent.action.BOOT_COMPLETED".equals(action)
        || "android.intent.action.MY_PACKAGE_REPLACED".equals(action)) {
      if (Log.isLoggable("DeviceBootAppUpgradeRcr", Log.DEBUG)) {
        String valueOf = String.valueOf(action);
        if (valueOf.length() != 0) {
          "Received action: ".concat(valueOf);
        } else {
          new String("Received action: ");
        }
      }
      MediaMonitorTask task = new MediaMonitorTask();
      // Set before handing the task off, so the flag is in place when the task runs.
      task.triggeredBySystem = true;
      TaskManager.runTask(context, task);
    }
  }

  @TargetApi(24)
  public static void scheduleMediaMonitorJob(Context context) {
    if (Build.VERSION.SDK_INT < 24) {
      return;
    }
    // "jobscheduler" is the Context.JOB_SCHEDULER_SERVICE name.
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
    JobInfo.Builder builder =
        new JobInfo.Builder(
            1034, new ComponentName(context, MediaMonitorJobSchedulerService.class));
    // FLAG_NOTIFY_FOR_DESCENDANTS makes changes to any URI beneath the base URI trigger the job
    // too.
    builder.addTriggerContentUri(
        new JobInfo.TriggerContentUri(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
    builder.addTriggerContentUri(
        new JobInfo.TriggerContentUri(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
    JobInfo build = builder.build();
    // Scheduling an id that is already pending would replace that job, so an existing one is left
    // as it is.
    if (!isJobScheduled(build, jobScheduler)) {
      jobScheduler.schedule(build);
    }
  }

  /**
   * Matches by id alone, so any pending job with the same id counts, even if its triggers differ.
   */
  private static boolean isJobScheduled(JobInfo jobInfo, JobScheduler jobScheduler) {
    for (JobInfo jobInfo2 : jobScheduler.getAllPendingJobs()) {
      if (jobInfo.getId() == jobInfo2.getId()) {
        if (Log.isLoggable("DeviceBootAppUpgradeRcr", Log.DEBUG)) {
          int id = jobInfo.getId();
          new StringBuilder(47).append("Job is already scheduled for jobId :").append(id);
        }
        return true;
      }
    }
    return false;
  }
}

package com.google.apps.tiktok.delayedtasks.impl;

import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverBinding;

/**
 * The receiver of the delayed tasks' broadcasts (a task falling due, the device's boot, an update
 * of Play services, the battery being okay again): each one has the delayed tasks run, by starting
 * their task service (TaskGcoreGcmTaskService), which runs the tasks that the app registers.
 */
public final class TaskReceiver implements ReceiverBinding {
  @Override
  public void onReceive(Context context, Intent intent) {
    context.startService(new Intent(context, TaskGcoreGcmTaskService.class));
  }
}

package com.google.android.libraries.social.notifications.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ClassRegistry;
import unnamed.ComponentRegistry;
import unnamed.ServiceCommand;

/**
 * Service that runs Guns jobs on a background executor.
 */
public final class GunsService extends Service {
  static {
    ClassRegistry.register(GunsService.class);
  }

  private ExecutorService executor;
  private boolean executorProvided;

  public static int getAccountId(Intent intent) {
    // Returns -1 when the intent carries no account id.
    return intent.getIntExtra("account_id", -1);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // An executor supplied by the application is shared, so this service must not shut it down.
    executor = ComponentRegistry.getOptional(getApplicationContext(), ExecutorService.class);
    if (executor != null) {
      executorProvided = true;
    } else {
      executorProvided = false;
      // A single thread runs jobs one at a time in the order their start commands arrive.
      executor = Executors.newFixedThreadPool(1);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only the executor created in onCreate is shut down; queued jobs still run, but new ones are
    // refused.
    if (!executorProvided) {
      executor.shutdown();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The job (ServiceCommand kind 0) stops this start of the service once it is done.
    executor.execute(new ServiceCommand(this, startId, intent, 0));
    // If the process is killed, the service is restarted with the intent redelivered.
    return START_REDELIVER_INTENT;
  }
}

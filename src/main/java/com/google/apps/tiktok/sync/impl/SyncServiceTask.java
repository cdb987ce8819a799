package com.google.apps.tiktok.sync.impl;

import android.content.Context;

import unnamed.ListenableFuture;
import unnamed.SyncManager;
import unnamed.SyncTask;
import unnamed.SyncWorker;

/**
 * What one run of the sync task service does: the sync worker's run (SyncWorker) over the app's
 * sync manager, which starts the registered syncs and those asked for since the last run.
 */
public final class SyncServiceTask extends SyncTask {
  private final SyncManager syncManager;

  public SyncServiceTask(SyncManager syncManager) {
    this.syncManager = syncManager;
  }

  @Override
  public ListenableFuture start(Context context) {
    ListenableFuture future = new SyncWorker(syncManager).doWork(null);
    pendingFuture.set(future);
    return future;
  }
}

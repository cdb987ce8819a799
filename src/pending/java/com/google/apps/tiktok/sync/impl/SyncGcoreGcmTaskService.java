package com.google.apps.tiktok.sync.impl;

import unnamed.TraceSection;
import unnamed.ComponentLookup;
import unnamed.FutureAdapters;
import unnamed.GcmServiceState;
import unnamed.GcmTaskParams;
import unnamed.GcmTaskServiceBase;
import unnamed.Provider2;
import unnamed.RootTraceStarter;
import unnamed.SyncRunner;
import unnamed.SyncServiceComponent;
import unnamed.SyncTask;
import unnamed.SyncTaskCallable;
import unnamed.TraceWrappers;
import unnamed.Tracing;

public final class SyncGcoreGcmTaskService extends GcmTaskServiceBase {
  private RootTraceStarter trace;
  public Provider2 syncTaskProvider;
  private GcmServiceState serviceState;
  private SyncRunner syncRunner;

  @Override
  public void onCreate() {
    SyncServiceComponent component =
        ComponentLookup.get((Object) getApplicationContext(), SyncServiceComponent.class);
    this.trace = component.traceStarter();
    this.syncTaskProvider = component.syncTaskProvider();
    this.serviceState = component.serviceState();
    this.syncRunner = component.syncRunner();
    // The component's fields are set before the base class's onCreate runs.
    super.onCreate();
  }

  @Override
  public int onRunTask(GcmTaskParams taskParams) {
    runSyncTask();
    // Always returns 0 once the sync has been submitted, whatever the task parameters are.
    return 0;
  }

  @Override
  public void onInitializeTasks() {
    runSyncTask();
  }

  @Override
  public GcmServiceState getServiceState() {
    return serviceState;
  }

  // Runs the sync inside a root trace and a "SyncGcmTask" span, closing both afterwards.
  private void runSyncTask() {
    RootTraceStarter trace = this.trace;
    trace.tracer.beginRootTrace("SyncGcmTaskRootTrace", trace.traceOptions);
    try {
      TraceSection.begin("SyncGcmTask").attach(
          FutureAdapters.adapt(syncRunner.submit(TraceWrappers.wrapCallable(new SyncTaskCallable(this)))));
    } finally {
      // Spans end innermost first, the reverse of the order they began, and end even when
      // submitting throws.
      Tracing.endSpan("SyncGcmTask");
      Tracing.endSpan("SyncGcmTaskRootTrace");
    }
  }
}

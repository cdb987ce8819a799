/*
 * Connects a GCM task service to the sync machinery. onCreate pulls the tracer, task provider,
 * task handle and sync runner from a component looked up on the application context. Both run
 * entry points then submit a callable built from this service to the runner, inside a trace.
 * onCreate must therefore run before either run method, since all four fields start out null.
 */
package com.google.apps.tiktok.sync.impl;

import unnamed.TraceSection;
import unnamed.EntryPoints;
import unnamed.GcmTaskHandle;
import unnamed.GcoreGcmTaskService;
import unnamed.Provider2;
import unnamed.TaskTracer;
import unnamed.SyncRunner;
import unnamed.SyncServiceComponent;
import unnamed.SyncTask;
import unnamed.SyncTaskCallable;
import unnamed.TraceWrappers;
import unnamed.Tracing;

public final class SyncGcoreGcmTaskService extends GcoreGcmTaskService {
  private TaskTracer trace;
  public Provider2 syncTaskProvider;
  private GcmTaskHandle serviceState;
  private SyncRunner syncRunner;

  @Override
  public void onCreate() {
    SyncServiceComponent component =
        EntryPoints.get(getApplicationContext(), SyncServiceComponent.class);
    this.trace = component.traceStarter();
    this.syncTaskProvider = component.syncTaskProvider();
    this.serviceState = component.serviceState();
    this.syncRunner = component.syncRunner();
    super.onCreate();
  }

  @Override
  public int runTaskForResult() {
    runSyncTask();
    // Always returns 0 once the sync has been submitted.
    return 0;
  }

  @Override
  public void runTask() {
    runSyncTask();
  }

  @Override
  public GcmTaskHandle getTaskHandle() {
    return serviceState;
  }

  // Runs the sync inside a root trace and a "SyncGcmTask" span, closing both afterwards.
  private void runSyncTask() {
    // Opens a root trace and an inner span; the finally block closes them inner first, even if
    // submit throws.
    TaskTracer trace = this.trace;
    trace.traceManager.beginRootTrace("SyncGcmTaskRootTrace", trace.rootTraceOptions);
    try {
      // The callable receives this service, so it can reach the public syncTaskProvider field; the
      // result of submit is attached to the open span.
      TraceSection.begin("SyncGcmTask").attach(
          syncRunner.submit(TraceWrappers.wrapCallable(new SyncTaskCallable(this))));
    } finally {
      Tracing.endSpan("SyncGcmTask");
      Tracing.endSpan("SyncGcmTaskRootTrace");
    }
  }
}

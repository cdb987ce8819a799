/*
 * Service that runs the pending delayed tasks from the task factory inside a root trace and a
 * nested task section. onCreate fetches the tracer, factory and task handle from the application's
 * TaskGcoreComponent and initializes it before calling super.onCreate. Both run entry points go
 * through runTaskTraced.
 */
package com.google.apps.tiktok.delayedtasks.impl;

import unnamed.TraceSection;
import unnamed.EntryPoints;
import unnamed.GcmTaskHandle;
import unnamed.GcoreGcmTaskService;
import unnamed.TaskFactory;
import unnamed.TaskGcoreComponent;
import unnamed.TaskTracer;
import unnamed.Tracing;

/** A task implementation based on GcoreGcmTaskService. */
public final class TaskGcoreGcmTaskService extends GcoreGcmTaskService {
  private TaskTracer tracer;
  private TaskFactory taskFactory;
  private GcmTaskHandle taskHandle;

  @Override
  public void onCreate() {
    TaskGcoreComponent component = EntryPoints.get(getApplicationContext(), TaskGcoreComponent.class);
    tracer = component.taskTracer();
    taskFactory = component.taskFactory();
    taskHandle = component.gcmTaskHandle();
    component.ensureInitialized();

    super.onCreate();
  }

  @Override
  public int runTaskForResult() {
    runTaskTraced();
    // Returns 0 on every run, whatever runTasks produced.
    return 0;
  }

  @Override
  public void runTask() {
    runTaskTraced();
  }

  @Override
  public GcmTaskHandle getTaskHandle() {
    return taskHandle;
  }

  private void runTaskTraced() {
    TaskTracer tracer = this.tracer;
    tracer.traceManager.beginRootTrace("TaskGcmTaskRootTrace", tracer.rootTraceOptions);
    try {
      // The result of runTasks is attached to the section; if runTasks throws, the finally block
      // still ends both spans.
      TraceSection.begin("TaskGcmTask").attach(taskFactory.runTasks());
    } finally {
      // Ends the task span first, then the root trace.
      Tracing.endSpan("TaskGcmTask");
      Tracing.endSpan("TaskGcmTaskRootTrace");
    }
  }
}

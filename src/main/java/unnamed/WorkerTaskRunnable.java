/*
 * Runs one of several tasks chosen by taskType. The three constructors store their arguments in
 * the same untyped fields in different roles, so the type must match the constructor. Types 0 and
 * 2 report a failed image load to an ImageViewController. Type 1 promotes a worker to the
 * foreground: it moves the worker from queued to active, starts the foreground service, sends a
 * notify intent and then completes the result future, or fails it with whatever was thrown. Any
 * other type cancels a retriable stream's other substreams and futures, then unregisters the
 * stream, shutting the registry down once no streams remain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Future;

public final class WorkerTaskRunnable implements Runnable {
  private final int taskType;
  /**
   * Each of these slots is cast to a different type depending on the constructor; see the mapping
   * in each constructor.
   */
  final Object owner;
  final Object payload;
  final Object future;
  final Object arg;
  final Object context;

  /**
   * Roles here: owner is the updater, payload the result future, future the UUID, arg the
   * ForegroundInfo and context the Context.
   */
  public WorkerTaskRunnable(WorkForegroundUpdater updater, ResultFuture future, UUID uuid, ForegroundInfo foregroundInfo, Context context2, int type) {
    this.taskType = type;
    this.owner = updater;
    this.payload = future;
    this.future = uuid;
    this.arg = foregroundInfo;
    this.context = context2;
  }

  /**
   * Roles here: context is the controller, arg the key, payload the crop options, future the
   * filter options and owner the transform.
   */
  public WorkerTaskRunnable(ImageViewController imageViewController, ImageSource2 key, CropOptionsProto cropOptions, FilterOptionsProto filterOptions, ImageTransform params, int type) {
    this.taskType = type;
    this.context = imageViewController;
    this.arg = key;
    this.payload = cropOptions;
    this.future = filterOptions;
    this.owner = params;
  }

  @Override
  public final void run() {
    Status status;
    switch (this.taskType) {
      case 0:
        ((ImageViewController) this.context).onLoadFailed((ImageSource2) this.arg, (CropOptionsProto) this.payload, (FilterOptionsProto) this.future, (ImageTransform) this.owner);
        return;
      case 1:
        try {
          // When the future is already cancelled, all of this is skipped and the future is only
          // set to null below.
          if (!((ResultFuture) this.payload).isCancelled()) {
            String uuid = ((UUID) this.future).toString();
            WorkSpecRecord workSpec = ((WorkForegroundUpdater) this.owner).b.a(uuid);
            // A missing or finished work spec throws; the catch below turns that into the future's
            // exception.
            if (workSpec == null || WorkStateUtil.isFinished(workSpec.state)) {
              throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // Moves the enqueued worker into the foreground set and starts the foreground service.
            WorkProcessor processor = ((WorkForegroundUpdater) this.owner).a;
            Object foregroundInfo = this.arg;
            // Under the processor lock the worker moves from the queued to the active workers. It is promoted at most once,
            // since a second remove finds nothing.
            synchronized (processor.lock) {
              WorkLogger.get();
              WorkerWrapper wrapper = (WorkerWrapper) processor.queuedWorkers.remove(uuid);
              if (wrapper != null) {
                // The wake lock is created and acquired only on the first promotion, while the
                // processor holds none; later promotions reuse it.
                if (processor.foregroundLock == null) {
                  PowerManager.WakeLock lock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck");
                  processor.foregroundLock = lock;
                  processor.foregroundLock.acquire();
                }
                processor.activeWorkers.put(uuid, wrapper);
                Context processorContext = processor.context;
                WorkGenerationalId workId = wrapper.a();
                Intent startIntent = new Intent(processorContext, SystemForegroundService.class);
                startIntent.setAction("ACTION_START_FOREGROUND");
                startIntent.putExtra("KEY_WORKSPEC_ID", workId.a);
                startIntent.putExtra("KEY_GENERATION", workId.b);
                startIntent.putExtra("KEY_NOTIFICATION_ID", ((ForegroundInfo) foregroundInfo).a);
                startIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", ((ForegroundInfo) foregroundInfo).b);
                startIntent.putExtra("KEY_NOTIFICATION", ((ForegroundInfo) foregroundInfo).c);
                Context serviceContext = processor.context;
                // API 26 and above go through the startForegroundService helper; older versions
                // use a plain startService.
                if (Build.VERSION.SDK_INT >= 26) {
                  ForegroundServiceStarter.startForegroundService(serviceContext, startIntent);
                } else {
                  serviceContext.startService(startIntent);
                }
              }
            }
            // The notify intent is sent even when the worker was not found among the queued workers.
            Context context2 = (Context) this.context;
            // The notify intent's id and generation come from the work spec, not from the wrapper
            // used for the start intent.
            WorkGenerationalId generationalId = WorkIds.generationalId(workSpec);
            ForegroundInfo info = (ForegroundInfo) this.arg;
            Intent action = new Intent(context2, SystemForegroundService.class).setAction("ACTION_NOTIFY");
            action.putExtra("KEY_NOTIFICATION_ID", info.a);
            action.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
            action.putExtra("KEY_NOTIFICATION", info.c);
            action.putExtra("KEY_WORKSPEC_ID", generationalId.a);
            action.putExtra("KEY_GENERATION", generationalId.b);
            context2.startService(action);
          }
          ((ResultFuture) this.payload).set(null);
        } catch (Throwable th) {
          ((ResultFuture) this.payload).setException(th);
        }
        return;
      case 2:
        ((ImageViewController) this.context).onLoadFailed((ImageSource2) this.arg, (CropOptionsProto) this.payload, (FilterOptionsProto) this.future, (ImageTransform) this.owner);
        return;
      default:
        // Each substream in the collection except the one stored in context is called with
        // RetriableStream.c; the stored substream is left untouched.
        for (Object item : (Collection) this.owner) {
          Substream substream = (Substream) item;
          if (substream != this.context) {
            substream.d.i(RetriableStream.c);
          }
        }
        // Null futures are skipped. cancel(false) does not interrupt a task that is already
        // running.
        Future<?> future2 = (Future) this.future;
        if (future2 != null) {
          future2.cancel(false);
        }
        Future<?> future3 = (Future) this.payload;
        if (future3 != null) {
          future3.cancel(false);
        }
        RetriableStream stream = (RetriableStream) this.arg;
        UncommittedRetriableStreamsRegistry registry = stream.registry;
        // The removal and the emptiness check happen under registry.a, but shutdownNow runs
        // outside the lock. Example: with two streams registered, the first removal leaves one, so
        // status stays null. The second removal empties the set, captures registry.c and installs
        // a fresh set.
        synchronized (registry.a) {
          registry.b.remove(stream);
          if (registry.b.isEmpty()) {
            status = registry.c;
            registry.b = new HashSet<>();
          } else {
            status = null;
          }
        }
        if (status != null) {
          registry.d.shutdownNow(status);
          return;
        }
        return;
    }
  }

  /**
   * Roles here: arg is the stream, owner the substream collection, context the substream to keep,
   * and future and payload the two futures to cancel.
   */
  public WorkerTaskRunnable(RetriableStream stream, Collection collection, Substream substream, Future future, Future future2, int type) {
    this.taskType = type;
    this.arg = stream;
    this.owner = collection;
    this.context = substream;
    this.future = future;
    this.payload = future2;
  }
}

/*
 * Uploads log payloads under a rolling one-day byte quota, starting either from a service start
 * intent or from an in-process LogRequest. onStartCommand routes each start through one shared
 * serial executor: intents carrying the log-data extra become upload tasks, and all other starts
 * become stop tasks. uploadLogAsync serializes the request on the background executor, then chains
 * into uploadSerializedLog. That method trims expired quota entries and reserves the payload size
 * with compare-and-set. Only after a successful reservation does it open an AsyncCloseable logger,
 * which is closed when its future finishes. Payloads that don't fit complete immediately with null
 * and are not uploaded.
 */
package com.google.apps.tiktok.logging.backends.clientlogging;

import unnamed.FutureUtils2;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.AsyncCloseable;
import unnamed.AsyncTransform;
import unnamed.Checks;
import unnamed.ClientLoggingComponent;
import unnamed.CloseOnDoneListener;
import unnamed.CloseableState;
import unnamed.CommonUtils;
import unnamed.FrameworkAccess;
import unnamed.FutureExecutor;
import unnamed.Futures2;
import unnamed.IntentLogUploadTask;
import unnamed.LogRequest;
import unnamed.ObservableFuture;
import unnamed.PendingLogResult;
import unnamed.QuotaEntry;
import unnamed.SerialExecutor;
import unnamed.StopServiceTask;
import unnamed.QuotaReservation;
import unnamed.UploadQuota;
import unnamed.UploadTaskSupplier;

public final class ClientLoggingService extends Service {
  /**
   * Static, so starts from any instance of the service queue behind one another.
   */
  private static SerialExecutor serialExecutor = new SerialExecutor();

  @Override
  public final IBinder onBind(Intent intent) {
    // Binding is refused, so the service is driven only by start intents.
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Context applicationContext = getApplicationContext();
    ClientLoggingComponent component =
        CommonUtils.getEntryPoint(applicationContext, ClientLoggingComponent.class);
    FutureExecutor executor = component.getBackgroundExecutor();
    // Bit 2 is START_FLAG_RETRY. A retried start, a null intent or an intent without the log-data
    // extra only gets a stop task for this startId.
    if ((flags & 2) != 0
        || intent == null
        || !intent.hasExtra(
            "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logData")) {
      serialExecutor.execute(new StopServiceTask(this, startId), executor);
    } else {
      serialExecutor.execute(
          new IntentLogUploadTask(this, intent, applicationContext, component, startId, executor),
          executor);
    }
    // 2 is START_NOT_STICKY, so the system doesn't restart a killed service with a null intent.
    return 2;
  }

  public static ObservableFuture<Void> uploadLogAsync(LogRequest logRequest, Context context) {
    Context applicationContext = context.getApplicationContext();
    ClientLoggingComponent component =
        CommonUtils.getEntryPoint(applicationContext, ClientLoggingComponent.class);
    FutureExecutor executor = component.getBackgroundExecutor();
    ObservableFuture future = executor.submit(() -> logRequest.getMessage().toByteArray());
    // This listener only logs a serialization failure; the transform below still consumes the same
    // future.
    future.addListener(
        () -> {
          if (!future.isCancelled()) {
            try {
              FutureUtils2.getDone((Future) future);
            } catch (ExecutionException e) {
              Log.e(
                  "ClientLoggingService",
                  "Serializing log proto failed. This should never happen.",
                  e);
            }
          }
        },
        executor);
    return Futures2.transformAsync(
        future,
        (AsyncTransform<byte[], Object>)
            (bytes) -> uploadSerializedLog(bytes, logRequest.getTag(), applicationContext, component),
        executor);
  }

  public static ObservableFuture<Void> uploadSerializedLog(
      byte[] bytes, String tag, Context context, ClientLoggingComponent component) {
    ObservableFuture future;
    int reserved;
    UploadQuota logStore = component.getQuotaTracker();
    long size = bytes.length;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Entries older than one day no longer count against the quota.
    long cutoff = elapsedRealtime - 86400000;
    // The cutoff is positive only after more than a day of uptime. Before that, no entry is old
    // enough to expire.
    if (cutoff > 0) {
      QuotaEntry entry = logStore.entries.peek();
      // Stops at the first entry newer than the cutoff, which relies on entries being queued in
      // timestamp order.
      while (entry != null && entry.getTimestamp() <= cutoff) {
        // Credits the bytes back only if this thread removed the entry, so two concurrent trimmers
        // can't return the same bytes twice.
        if (logStore.entries.remove(entry)) {
          logStore.usedBytes.addAndGet(-entry.getSize());
        }
        entry = logStore.entries.peek();
      }
    }
    // Try to reserve the payload size within the 1 MiB budget; give up after 10 contended attempts.
    long used = logStore.usedBytes.get();
    int attempt = 0;
    while (true) {
      // The check uses >=. With 1,000,000 bytes used, a 48,576-byte payload reaches exactly
      // 1,048,576 and is refused, while 48,575 bytes fit.
      if (attempt >= 10 || used + size >= 1048576) {
        reserved = 0;
        break;
      } else {
        used = logStore.usedBytes.get();
        // The CAS fails if another thread changed usedBytes since the read. Each failure uses up
        // one of the 10 attempts.
        if (logStore.usedBytes.compareAndSet(used, used + size)) {
          // The reservation carries this call's elapsedRealtime, so a trim running a day later
          // frees it.
          logStore.entries.offer(new QuotaReservation(elapsedRealtime, (size)));
          reserved = 1;
          break;
        }
        attempt++;
      }
    }
    if (reserved == 0) {
      // Over quota or too contended: the payload is dropped and the future completes with null.
      future = FutureUtils2.immediateFuture(null);
    } else {
      AsyncCloseable closeable = CommonUtils.createAsyncCloseable(
              component.getLoggerClientProvider().get(context),
              component.getLoggerConfigProvider().get(),
              new UploadTaskSupplier(component, context, tag, bytes),
              component.getBackgroundExecutor(),
              FrameworkAccess.I_AM_THE_FRAMEWORK);
      // The closeable must still be in its initial state; transforming it again or after it is
      // closed fails this check.
      Checks.checkState(
          closeable.state.compareAndSet(CloseableState.INITIAL, CloseableState.TRANSFORMED),
          "Attempting to transform an AsyncCloseable that is already transformed or closed");
      // Maps the upload result to null, so callers see only completion or failure.
      future = Futures2.transform(
          closeable.future, CommonUtils.constantFunction(null), CommonUtils.directExecutor());
      // Closes the closeable once the future finishes, whatever the outcome.
      future.addListener(new CloseOnDoneListener(closeable), CommonUtils.directExecutor());
      ObservableFuture future2 = future;
      // Logs the cause of an upload failure; the returned future still carries that failure.
      future.addListener(() -> {
          if (!future2.isCancelled()) {
              try {
                  FutureUtils2.getDone((Future) future2);
              } catch (ExecutionException e) {
                  Log.e("ClientLoggingService", "Logging to clearcut failed.", e.getCause());
              }
          }
      }, CommonUtils.directExecutor());
    }
    return future;
  }

  /**
   * Builds a logging event named CLIENT_LOGGING_PROD with the given tag, supplies the
   * already-serialized bytes as its payload, and logs it.
   */
  public static final PendingLogResult buildUploadTask(
      ClientLoggingComponent component, Context context, String tag, byte[] bytes) {
      return component.getLoggerFactory().newEvent(context, "CLIENT_LOGGING_PROD", tag)
              .setPayload(() -> bytes)
              .log();
  }
}

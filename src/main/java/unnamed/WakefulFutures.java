package unnamed;

import android.content.Context;
import android.os.PowerManager;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the device awake while the futures that it is given run: each holds a partial wake lock
 * that is released once the future is done, or once its timeout has passed.
 */
public final class WakefulFutures {
  private final PowerManager powerManager;
  private final ScheduledExecutor scheduler;

  public WakefulFutures(Context context, PowerManager powerManager, ListeningExecutor executor,
      Map wakeLockTags, ScheduledExecutor scheduler, ScheduledExecutor timeoutScheduler,
      WakeLockTracker tracker) {
    this.powerManager = powerManager;
    this.scheduler = timeoutScheduler;
  }

  /** Holds a wake lock until the future is done. */
  public void track(ListenableFuture future) {
    PowerManager.WakeLock wakeLock = newWakeLock(future);
    wakeLock.acquire();
    future.addListener(() -> release(wakeLock), DirectExecutor.INSTANCE);
  }

  /** Holds a wake lock until the future is done, for the timeout at most. */
  public void register(ListenableFuture future, long timeout, TimeUnit unit) {
    PowerManager.WakeLock wakeLock = newWakeLock(future);
    wakeLock.acquire();
    ScheduledTask timer = scheduler.schedule(() -> release(wakeLock), timeout, unit);
    future.addListener(() -> {
      timer.cancel(false);
      release(wakeLock);
    }, DirectExecutor.INSTANCE);
  }

  private PowerManager.WakeLock newWakeLock(ListenableFuture future) {
    PowerManager.WakeLock wakeLock =
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakefulFutures:" + future.getClass().getSimpleName());
    wakeLock.setReferenceCounted(false);
    return wakeLock;
  }

  private static void release(PowerManager.WakeLock wakeLock) {
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }
}

/*
 * Runs an action at most once when the user-unlock broadcast arrives, then completes a future.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BroadcastReceiver that runs an action once when the user-unlocked broadcast arrives.
 */
public final class UnlockReceiver extends BroadcastReceiver {
  /**
   * Shared with runWhenUnlocked, which claims the same flag.
   */
  final AtomicBoolean hasRun;
  final Runnable action;
  final ResultFuture completer;

  public UnlockReceiver(AtomicBoolean hasRun, Runnable action, ResultFuture completer) {
    this.hasRun = hasRun;
    this.action = action;
    this.completer = completer;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only the first caller to flip hasRun unregisters, runs the action and completes the future
    // with null; later broadcasts do nothing.
    if (hasRun.compareAndSet(false, true)) {
      context.unregisterReceiver(this);
      action.run();
      completer.set(null);
    }
  }
}

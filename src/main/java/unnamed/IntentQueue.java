package unnamed;

import android.content.Intent;
import android.os.Handler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Intents waiting for their handler. The drain task, posted to the handler's thread, empties the
 * queue into the listener in order.
 */
public final class IntentQueue {
  public final Handler handler;
  public final Queue<Intent> queue = new ConcurrentLinkedQueue<>();
  public final Runnable drainTask = new BackgroundTask(this, 10);
  public IntentHandler listener;

  public IntentQueue(Handler handler, IntentHandler listener) {
    this.handler = handler;
    this.listener = listener;
  }
}

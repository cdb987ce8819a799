/*
 * Runs pending batch items through a BatchProcessor and reports each result to its own Handler
 * callback. flush() and run(), the Runnable entry point, read the shared synchronized pending set
 * under its lock. They then pass a local collection to dispatchAll outside that lock. dispatchAll
 * builds one BatchProcessor per item from the item's account id and feeds each result to
 * handleMessage as a what=1 message.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class BatchNotifier implements Handler.Callback, Runnable {

  private final Context context;
  private final Handler handler;
  private final Set pending;

  public BatchNotifier(Context context) {
    Executor executor =
        AsyncTask.THREAD_POOL_EXECUTOR;
    // Calling getClass() throws NullPointerException right away if context is null.
    context.getClass();
    this.context = context;
    handler = new Handler(Looper.getMainLooper(), this);
    pending = Collections.synchronizedSet(new HashSet());
  }

  private final void dispatchAll(Collection collection) {
    for (Iterator iterator = collection.iterator(); iterator
        .hasNext();) {
      Object obj = iterator.next();
      BatchItem item = (BatchItem) obj;
      BatchResult result =
          new BatchProcessor(context, item.accountId)
          .process(item);
      // dispatchMessage runs handleMessage synchronously on the calling thread rather than posting
      // to the main looper.
      handler
          .dispatchMessage(
              handler.obtainMessage(1, result));
    }
  }

  public final void flush() {
    HashSet set = new HashSet();
    // Iterating a synchronizedSet requires holding the set's own lock.
    synchronized (pending) {
      Iterator iterator = pending.iterator();
      if (iterator
          .hasNext()) {
        NoOpKey key = (NoOpKey) iterator.next();
        throw null;
      }
    }
    dispatchAll(set);
  }

  @Override
  public final boolean handleMessage(
      Message message) {
    boolean result = false;
    // Only what == 1 is handled and returns true; other codes return false.
    switch (message.what) {
      case 1:
        BatchResult obj = (BatchResult) message.obj;
        result = true;
        synchronized (pending) {
          Iterator iterator = pending.iterator();
          if (iterator
              .hasNext()) {
            NoOpKey key = (NoOpKey) iterator.next();
            throw null;
          }
        }
    }
    return result;
  }

  @Override
  public final void run() {
    HashSet set = new HashSet();
    synchronized (pending) {
      Iterator iterator = pending.iterator();
      if (iterator
          .hasNext()) {
        NoOpKey key = (NoOpKey) iterator.next();
        throw null;
      }
    }
    dispatchAll(set);
  }
}

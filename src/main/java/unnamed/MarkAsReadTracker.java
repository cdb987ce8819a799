/*
 * Collects ids of cards to mark as read and sends them in one batched RPC. CardIdEvent events from
 * the view, wired up in onViewCreated, reach handle. handle adds each new id to a 512-entry LRU
 * cache and schedules a single task 30 seconds after the first new id. flushPending takes a
 * snapshot of the cache, claims the entries not yet sent and sends them as one request; onPause
 * cancels a waiting timer and flushes at once. The monitor on this guards the cache and the
 * flushScheduled flag.
 */
package unnamed;

import android.os.Bundle;
import android.util.LruCache;
import android.view.View;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MarkAsReadTracker implements LifecycleComponent, StopListener, PauseListener, EventHandler {

  private final AppContextHelper rpcClient;
  private final ScheduledExecutorService scheduler;
  private final Executor executor;
  public final StreamDataManager account;

  /**
   * Keys are card ids and values are BufferState. Entries stay in the cache after being sent, so a
   * repeated id is ignored while it remains among the 512 most recently used.
   */
  private final LruCache pendingItems = new LruCache<>(512);
  /**
   * Handle of the scheduled task, kept so onPause can cancel it.
   */
  private ScheduledFuture pendingFlush;
  /**
   * True from the first new id until drainPending runs. While it is set, further ids join the same
   * batch instead of scheduling another task.
   */
  private boolean flushScheduled;

  public MarkAsReadTracker(AppContextHelper rpcClient, ScheduledExecutorService scheduler,
                            Executor executor, StreamDataManager account, ComponentRegistrar3 activityArgs) {
    this.rpcClient = rpcClient;
    this.scheduler = scheduler;
    this.executor = executor;
    this.account = account;
    activityArgs.register(this);
  }

  /**
   * Clears the flag first, so ids arriving after this point schedule a new task. The snapshot
   * holds every cached entry, sent and unsent.
   */
  private synchronized Collection<BufferState> drainPending() {
    flushScheduled = false;
    return pendingItems.snapshot().values();
  }

  /**
   * Returns true at most once per item, so an entry that was already sent is skipped in later
   * flushes.
   */
  private synchronized boolean claimUnsent(BufferState item) {
    if (item.pending) {
      return false;
    }
    item.pending = true;
    return true;
  }

  @Override
  public final EventResult handle(Event event) {
    // The cast requires a CardIdEvent. For example, if ids a, a, b arrive before the timer fires,
    // the first a adds an entry and schedules the task, the second a finds that entry and does
    // nothing, and b adds an entry without scheduling because the flag is already set.
    CardIdEvent cardIdEvent = (CardIdEvent) event;
    String cardId = cardIdEvent.getCardId();

    boolean isFlushScheduled = false;
    synchronized (this) {
      Object bufferState = this.pendingItems.get(cardId);
      if (bufferState == null) {
        this.pendingItems.put(cardId, new BufferState(cardId));
        if (!this.flushScheduled) {
          this.flushScheduled = true;
          isFlushScheduled = true;
        }
      }
    }
    if (isFlushScheduled) {
      // Scheduled outside the synchronized block. The handle is kept so onPause can cancel
      // it.
      this.pendingFlush = this.scheduler.schedule(TraceWrappers.wrapRunnable(new BackgroundTask(this, 19)), 30L, TimeUnit.SECONDS);
    }
    // Returned for every event, whether it was new or repeated.
    return EventResult.CONTINUE;
  }

  public final void flushPending() {
    Collection<BufferState> pendingItems = drainPending();
    MessageBuilder listBuilder = ItemList5.defaultInstance.createBuilder();
    for (BufferState item : pendingItems) {
      if (claimUnsent(item)) {
        MessageBuilder requestOptionsBuilder = RequestOptions.DEFAULT_INSTANCE.createBuilder();
        Object target = item.target;
        if (!requestOptionsBuilder.instance.isMutable()) {
          requestOptionsBuilder.copyOnWrite();
        }
        RequestOptions requestOptions = (RequestOptions) requestOptionsBuilder.instance;
        requestOptions.bitField |= 0b10;
        requestOptions.id = (String) target;
        ActivityRequestType requestType = ActivityRequestType.ACTIVITY;
        if (!requestOptionsBuilder.instance.isMutable()) {
          requestOptionsBuilder.copyOnWrite();
        }
        RequestOptions options2 = (RequestOptions) requestOptionsBuilder.instance;
        options2.type = requestType.number;
        options2.bitField |= 1;

        if (!listBuilder.instance.isMutable()) {
          listBuilder.copyOnWrite();
        }
        ItemList5 list = (ItemList5) listBuilder.instance;
        RequestOptions builtRequestOptions = (RequestOptions) requestOptionsBuilder.build();
        builtRequestOptions.getClass();
        list.ensureItemsMutable();
        list.items.add(builtRequestOptions);
        item.pending = true;
      }
    }
    // When nothing is unsent, no RPC is made at all.
    if (((ItemList5) listBuilder.instance).items.size() <= 0) {
      return;
    }
    ItemList5 request = (ItemList5) listBuilder.build();
    AppContextHelper rpc = this.rpcClient;
    RpcRequest rpcRequest = new RpcRequest();
    // The RPC future is attached to the trace section before the section closes. If the call
    // throws, the section is closed and the error rethrown, with any close failure suppressed.
    ScopedResource tracer = TraceSection.begin("RPC:MarkItemsRead");
    ChainedFuture rpcFuture;
    try {
      Object rpcChannel = rpc.channel;
      Descriptor rpcMethod = ItemList5.rpcDescriptor;
      Descriptor markReadPeer = EmptyMarker.rpcDescriptor;
      rpcFuture = ((Descriptor) rpcChannel).call(rpcRequest, rpcMethod, markReadPeer, request);
      tracer.attach(rpcFuture);
    } catch (Throwable th) {
      try {
        tracer.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    tracer.close();
    // ContinuationFunction processes the response on the executor. A failure anywhere in this
    // chain is only logged.
    FutureUtils2.logOnFailure(Futures2.transform(rpcFuture, TraceWrappers.wrapFunction(new ContinuationFunction(this, request, 18)),
        this.executor),
        "Failed to mark cards as read");
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Events.listen(view, CardIdEvent.class, this);
  }

  @Override
  public final void onPause() {
    // Only a flush still waiting on its timer is replaced. The timer is cancelled without
    // interrupting, and the flush runs now on the calling thread.
    if (this.flushScheduled) {
      if (this.pendingFlush != null) {
        this.pendingFlush.cancel(false);
        this.pendingFlush = null;
        flushPending();
      }
    }
  }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Subscribes a screen's observers to data sources for as long as the screen is started: each
 * observer is told that data is pending, then gets the cached value and, when the data is older
 * than the subscription allows, the value read again once a fresh fetch has stored it (a source
 * without a cache hands the fetched value itself). Results reach observers on the main
 * thread, and only while the screen is started.
 */
public final class DataSubscriber implements StartListener, StopListener {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Subscription> subscriptions = new ArrayList<>();
  /** When the data under each key was last fetched, in elapsed-realtime milliseconds. */
  private final Map<Object, Long> fetchedAt = new HashMap<>();
  private boolean started;
  /**
   * The app's register of data updates (the store tells it of each write under its key); while the
   * screen is started, a notice under a subscribed source's key reads its cached value again.
   */
  private final ActionableToast updates;
  /** The view model that subscriptions posted to the main thread go through (to this subscriber). */
  public final SubscriptionMixinViewModel viewModel = new SubscriptionMixinViewModel(this);

  public DataSubscriber() {
    updates = null;
  }

  public DataSubscriber(ComponentRegistrar3 lifecycle) {
    this(lifecycle, null);
  }

  public DataSubscriber(ComponentRegistrar3 lifecycle, ActionableToast updates) {
    this.updates = updates;
    lifecycle.register(this);
  }

  private static final class Subscription {
    final DataSource source;
    final DurationUnit maxAge;
    final ResultObserver observer;
    /** Counts the loads, so that the results of a load that was replaced are dropped. */
    int generation;
    /** Its listener in the register of updates while the screen is started, else null. */
    ObjectDelegate notice;

    Subscription(DataSource source, DurationUnit maxAge, ResultObserver observer) {
      this.source = source;
      this.maxAge = maxAge;
      this.observer = observer;
    }
  }

  /** Subscribes the observer to the source; data older than maxAge is fetched again. */
  public void subscribe(DataSource source, DurationUnit maxAge, ResultObserver observer) {
    Subscription subscription = new Subscription(source, maxAge, observer);
    subscriptions.add(subscription);
    if (started) {
      listen(subscription);
      load(subscription, false);
    }
  }

  /** Subscribes the observer to the source, with cached data as good as fresh. */
  public void subscribe(DataSource source, ResultObserver observer) {
    subscribe(source, DurationUnit.DONT_CARE, observer);
  }

  /** Loads the source for the observer again now, fetching it fresh. */
  public void start(DataSource source, ResultObserver observer) {
    Subscription subscription = find(source, observer);
    if (subscription == null) {
      subscription = new Subscription(source, DurationUnit.DONT_CARE, observer);
      subscriptions.add(subscription);
    }
    if (started) {
      listen(subscription);
      load(subscription, true);
    }
  }

  /** Ends the observer's subscription to the source. */
  public void unsubscribe(DataSource source, ResultObserver observer) {
    Subscription subscription = find(source, observer);
    if (subscription != null) {
      subscription.generation++;
      subscriptions.remove(subscription);
      unlisten(subscription);
    }
  }

  /**
   * Listens for the next update notice under the source's key. The notice reads the cached value
   * again and fetches nothing, so an observer that sends notices itself makes no loop of fetches.
   */
  private void listen(Subscription subscription) {
    if (updates == null || subscription.notice != null) {
      return;
    }
    ResultFuture notified = ResultFuture.create();
    ObjectDelegate notice = new ObjectDelegate(notified);
    subscription.notice = notice;
    updates.subscribe(subscription.source.getKey(), notice);
    notified.addListener(() -> {
      if (subscription.notice != notice) {
        return;
      }
      unlisten(subscription);
      listen(subscription);
      ValueSet cached = subscription.source.createSource();
      if (cached != null && failureOf(notified) == null) {
        deliver(subscription, subscription.generation, cached.future, false, new boolean[1], false);
      }
    }, mainHandler::post);
  }

  private void unlisten(Subscription subscription) {
    if (subscription.notice != null) {
      updates.unsubscribe(subscription.source.getKey(), subscription.notice);
      subscription.notice = null;
    }
  }

  private Subscription find(DataSource source, ResultObserver observer) {
    for (Subscription subscription : subscriptions) {
      if (subscription.source == source && subscription.observer == observer) {
        return subscription;
      }
    }
    return null;
  }

  @Override
  public void onStart() {
    started = true;
    for (Subscription subscription : new ArrayList<>(subscriptions)) {
      listen(subscription);
      load(subscription, false);
    }
  }

  @Override
  public void onStop() {
    started = false;
    for (Subscription subscription : subscriptions) {
      subscription.generation++;
      unlisten(subscription);
    }
  }

  private void load(Subscription subscription, boolean forceFetch) {
    int generation = ++subscription.generation;
    subscription.observer.onPending();
    Object key = subscription.source.getKey();
    Long lastFetch = fetchedAt.get(key);
    boolean fetch = forceFetch || lastFetch == null
        || subscription.maxAge.isStale(lastFetch, SystemClock.elapsedRealtime());
    boolean[] freshArrived = {false};
    ValueSet cached = subscription.source.createSource();
    if (cached != null) {
      deliver(subscription, generation, cached.future, !fetch, freshArrived, false);
    }
    if (fetch) {
      ListenableFuture fresh = subscription.source.fetch();
      fresh.addListener(() -> {
        if (!fresh.isCancelled() && failureOf(fresh) == null) {
          fetchedAt.put(key, SystemClock.elapsedRealtime());
        }
      }, mainHandler::post);
      // A fetch writes the source's store; what it gives is then read from the store again.
      ListenableFuture data = cached == null ? fresh : Futures2.transformAsync(fresh,
          written -> subscription.source.createSource().future, DirectExecutor.INSTANCE);
      deliver(subscription, generation, data, true, freshArrived, true);
    }
  }

  /**
   * Hands the future's value (or, when reportErrors, its failure) to the observer; a cached value
   * that arrives after the fresh one is dropped.
   */
  private void deliver(Subscription subscription, int generation, ListenableFuture future,
      boolean reportErrors, boolean[] freshArrived, boolean isFresh) {
    future.addListener(() -> {
      if (!started || subscription.generation != generation || future.isCancelled()
          || (!isFresh && freshArrived[0])) {
        return;
      }
      if (isFresh) {
        freshArrived[0] = true;
      }
      Throwable failure = failureOf(future);
      if (failure == null) {
        Object value = valueOf(future);
        if (value instanceof CachedValue) {
          // A cache hands its value with the time it was stored; an empty cache has nothing.
          value = ((CachedValue) value).value;
          if (value == null) {
            return;
          }
        }
        subscription.observer.onNewData(value);
      } else if (reportErrors) {
        subscription.observer.onError(failure);
      }
    }, mainHandler::post);
  }

  private static Throwable failureOf(Future future) {
    try {
      future.get();
      return null;
    } catch (ExecutionException e) {
      return e.getCause() != null ? e.getCause() : e;
    } catch (Exception e) {
      return e;
    }
  }

  private static Object valueOf(Future future) {
    try {
      return future.get();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}

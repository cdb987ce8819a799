package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Sets up the app-wide activity lifecycle tracking once: the first setup makes the tracker, registers
 * it for the application's activity callbacks and keeps it in the process-wide holder; a later one
 * reuses that tracker and gives it its listener. The memoized suppliers are made for their side
 * jobs. (This constructor stood in PlusInfoDialogPeer, another class merged under that name, with
 * the same field names.)
 */
public final class ActivityLifecycleSetup {
  public final Object lifecycleCallbacks;
  public final Object fragmentView;
  public final Object imageLoader;
  public final Object context;
  public final Object contentView;

  public ActivityLifecycleSetup(ScheduledExecutorService scheduledExecutorService, ApproveAndPromoteDialogPeer approveAndPromoteDialogPeer, Application application) {
    Preconditions.memoize(new IndexedSupplier(this, 4));
    Preconditions.memoize(new IndexedSupplier(this, 13));
    this.fragmentView = Preconditions.memoize(new IndexedSupplier(this, 14));
    Preconditions.memoize(new IndexedSupplier(this, 15));
    Preconditions.memoize(new IndexedSupplier(this, 16));
    Preconditions.memoize(new IndexedSupplier(this, 17));
    this.context = Preconditions.memoize(new IndexedSupplier(this, 5));
    Preconditions.memoize(new IndexedSupplier(this, 6));
    this.imageLoader = Preconditions.memoize(new IndexedSupplier(this, 7));
    Preconditions.memoize(new IndexedSupplier(this, 8));
    Preconditions.memoize(new IndexedSupplier(this, 9));
    Preconditions.memoize(new IndexedSupplier(this, 10));
    Preconditions.memoize(new IndexedSupplier(this, 11));
    Preconditions.memoize(new IndexedSupplier(this, 12));
    this.contentView = LifecycleCallbacksHolder.getInstance();
    LifecycleCallbacksHolder holder = (LifecycleCallbacksHolder) this.contentView;
    if (((LifecycleCallbacksHolder)this.contentView).callbacks == null) {
      LifecycleCallbacksHolder currentHolder = (LifecycleCallbacksHolder) this.contentView;
      ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(approveAndPromoteDialogPeer, scheduledExecutorService, (LifecycleCallbacksHolder) this.contentView);
      if (application != null) {
        application.registerActivityLifecycleCallbacks(tracker);
      }
      ((LifecycleCallbacksHolder)this.contentView).callbacks = tracker;
      this.lifecycleCallbacks = tracker;
      return;
    }
    this.lifecycleCallbacks = ((LifecycleCallbacksHolder)this.contentView).callbacks;
    ((ActivityLifecycleTracker)this.lifecycleCallbacks).listener = approveAndPromoteDialogPeer;
  }
}

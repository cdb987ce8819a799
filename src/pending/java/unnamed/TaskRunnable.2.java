package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.content.ComponentCallbacks;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.social.stream.legacy.views.StreamGridView;
import com.google.android.libraries.social.ui.swiperefresh.SwipeRefreshLayoutWithUpScroll;
import com.google.android.libraries.social.ui.views.columngridview.ColumnGridView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several small deferred actions, picked by the type code given at construction; every
 * constructor only stores the target, so the cast in each case relies on the caller pairing the
 * right target with the right code. Any code above 19 falls to the default and treats the target
 * as a Disposable.
 */
public final class TaskRunnable implements Runnable {
   private final int type;
   public final Object target;

   @Override
   public final void run() {
      int type = this.type;
      switch (type) {
         case 0:
            ((Subscriber)this.target).unsubscribe();
            return;
         case 1:
            ((TimedSender)this.target).resetTimers();
            return;
         case 2:
            ((Refreshable)this.target).refresh();
            return;
         case 3:
            {
               Object fragment;
               // Dismissing is skipped once the fragment is no longer added, since this may run
               // after it was removed.
               Object host = fragment = this.target;
               if (((Fragment)fragment).isAdded()) {
                  ((HostFragment)host).dismiss();
               }

               return;
            }
         case 4:
            {
               ListView listView = ((PreferenceHost)this.target).listView;
               listView.focusableViewAvailable(listView);
               return;
            }
         case 5:
            ((Updatable)this.target).update();
            return;
         case 6:
            ((Scroller)this.target).reset();
            return;
         case 7:
            ((View)this.target).setVisibility(0);
            return;
         case 8:
            {
               ScrollInfo scrollInfo = ((ScrollHolder)this.target).scrollInfo;
               Object listView = scrollInfo.listView;
               // Each run scrolls by five times the stored multiplier, so a multiplier of -3
               // scrolls 15 pixels toward the top.
               int distance = scrollInfo.multiplier * 5;
               ((ListView)listView).scrollListBy(distance);
               return;
            }
         case 9:
            {
               Object request;
               Object callbacks = request = this.target;
               LoaderRequest loaderRequest = (LoaderRequest)request;
               LoaderManager loaderManager = loaderRequest.loaderManager;
               int id = loaderRequest.id;
               LoaderStore store = loaderManager.store;
               // Touching loaders while one is being created is rejected outright rather than
               // deferred.
               if (store.creatingLoader) {
                  throw new IllegalStateException("Called while creating a loader");
               } else {
                  LoaderInfo info = store.getLoader(id);
                  LoaderData data = (LoaderData)(info != null ? info.data : null);
                  // A restart happens only when data has already loaded and its query differs from
                  // the current filter; unloaded or missing data, or a matching query, leaves the
                  // loader alone.
                  if (data != null && data.loaded && !TextUtils.equals(data.query, loaderRequest.filter.query)) {
                     // The flag is set before restartLoader so callbacks fired during the restart
                     // can tell that a restart is in progress.
                     loaderRequest.restarting = true;
                     loaderRequest.loaderManager.restartLoader(loaderRequest.id, null, (LoaderCallbacks)callbacks);
                     loaderRequest.restart();
                  }

                  return;
               }
            }
         case 10:
            // The toast is shown only when the dialog was still showing, so a dialog closed by
            // other means produces no message.
            if (((HostFragment)this.target).dialog.isShowing()) {
               ((HostFragment)this.target).dismiss();
               Toast.makeText(((ContextHolder)this.target).context, 2132020421, 0).show();
            }

            return;
         case 11:
            {
               StreamLoader streamLoader = (StreamLoader)this.target;
               // The offset flag is raised before loading so the load sees the offset as already
               // computed.
               streamLoader.offsetCalculated.set(true);
               streamLoader.store.load(streamLoader.request.key);
               return;
            }
         case 12:
            {
               long remaining = ((FadeView)this.target).endTime - System.currentTimeMillis();
               Paint paint = ((FadeView)this.target).paint;
               // Alpha rises linearly over a 250 ms fade ending at endTime: with 125 ms remaining
               // alpha is 255 - 125*255/250 = 128. Once endTime has passed, remaining is negative
               // and the result exceeds 255, hence the clamp.
               int alpha = (int)(255L - remaining * 255L / 250L);
               if (alpha > 255) {
                  alpha = 255;
               }

               paint.setAlpha(alpha);
               ((FadeView)this.target).invalidate();
               // The runnable reposts itself about every 16 ms, roughly once per frame, and stops
               // only once full opacity is reached.
               if (alpha != 255) {
                  ActivityUtil.getMainHandler().postDelayed(this, 16L);
               }

               return;
            }
         case 13:
            {
               StreamGridView gridView = (StreamGridView)this.target;
               // The events fire only on the change from hidden to shown, not when the view is
               // already visible.
               if (gridView.o && gridView.n.getVisibility() != 0) {
                  new EventDataB(6).dispatch(((StreamGridView)this.target).getContext());
                  new LatencyEvent(145).dispatch(((StreamGridView)this.target).getContext());
               }

               StreamGridView gridView2 = (StreamGridView)this.target;
               gridView2.n.setVisibility(((StreamGridView)this.target).o ? 0 : 8);
               return;
            }
         case 14:
            {
               ActionableToast toast = (ActionableToast)this.target;
               Object handler = toast.lock;
               Object callback = toast.callback;
               ((Handler)handler).removeCallbacks((Runnable)callback);
               return;
            }
         case 15:
            ((SwipeRefreshLayout)this.target).k(false);
            return;
         case 16:
            {
               ColumnGridView columnGridView = (ColumnGridView)this.target;
               columnGridView.b = true;
               columnGridView.invalidate();
               return;
            }
         case 17:
            {
               Object holder = this.target;
               // Clearing the result and marking it finished under one lock keeps readers from
               // seeing one change without the other.
               synchronized (((ResultHolder)holder).lock) {
                  ((ResultHolder)holder).result = null;
                  ((ResultHolder)holder).finished = true;
                  synchronized (((ResultHolder)holder).lock) {
                     return;
                  }
               }
            }
         case 18:
            {
               Object holder = this.target;
               synchronized (((ResourceHolder)holder).lock) {
                  // Release happens only when no references are held at the moment this runs; a
                  // reference taken after posting keeps the resource.
                  if (((ResourceHolder)holder).refCount == 0) {
                     ((ResourceHolder)holder).release();
                  }

                  return;
               }
            }
         case 19:
            {
               Object holder = this.target;
               ResourceHolder resourceHolder = (ResourceHolder)holder;
               ListenableFuture future;
               synchronized (resourceHolder.lock) {
                  future = ((ResourceHolder)holder).pendingFuture;
                  // The pending future is taken and cleared under the lock, so only one run can
                  // close it; with references still held or nothing pending, nothing is done.
                  if (((ResourceHolder)holder).refCount != 0 || future == null) {
                     return;
                  }

                  ((ResourceHolder)holder).pendingFuture = null;
               }

               // When cancel fails the future has already completed, so the opened database is
               // fetched and closed here instead; a failed open throws ExecutionException, which
               // is ignored because there is nothing to close.
               if (!future.cancel(true)) {
                  try {
                     if (false) {
                        throw (ExecutionException)null;
                     }

                     ((SQLiteDatabase)FutureUtils2.getResult(future)).close();
                  } catch (ExecutionException e) {
                  }
               }

               // Teardown continues even when the future was cancelled, since the holder stays
               // registered for component callbacks until this point.
               resourceHolder.context.unregisterComponentCallbacks((ComponentCallbacks)holder);
               Iterator iterator = resourceHolder.listeners.iterator();

               // Drop listeners whose referents have been collected.
               while (iterator.hasNext()) {
                  if (((WeakReference)iterator.next()).get() == null) {
                     iterator.remove();
                  }
               }

               return;
            }
         default:
            ((Disposable)this.target).dispose();
      }
   }

   public TaskRunnable(View target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(HostFragment target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(StreamGridView target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(SwipeRefreshLayoutWithUpScroll target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ColumnGridView target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(TimedSender target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(Subscriber target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(Refreshable target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(PreferenceHost target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(Updatable target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(Scroller target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ScrollHolder target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(LoaderRequest target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ContextHolder target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(StreamLoader target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(FadeView target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ActionableToast target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ResultHolder target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(ResourceHolder target, int type) {
      this.type = type;
      this.target = target;
   }

   public TaskRunnable(Disposable target, int type) {
      this.type = type;
      this.target = target;
   }
}

/*
 * A single Runnable class that dispatches many unrelated deferred actions by an integer type and a
 * target object. The constructors fall into two groups. Those for the like buttons and the
 * connection, timeout and executor targets leave second false, so run switches on type directly.
 * Those for views, fragments and other UI or resource targets set second, so run hands off to
 * runSecond, which reads type as a separate numbering. Each case casts the target back, so a type
 * must be paired with a constructor whose target matches the cast, or run throws
 * ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.libraries.social.ui.swiperefresh.SwipeRefreshLayoutWithUpScroll;
import com.google.android.apps.plus.views.ColumnGridView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run or in runSecond; the same number means different actions depending
     * on second.
     */
    private final int type;
    public final Object target;
    /**
     * Assigned only in the constructors that route to runSecond.
     */
    private boolean second;

    @Override
    public final void run() {
        if (second) {
            runSecond();
            return;
        }
        int type1 = type;
        switch (type1) {
            case 0: {
                PlusOneCountButton button = (PlusOneCountButton) target;
                // Clicks change nothing until the account model reports ready.
                if (!button.accountModel.isReady()) {
                    return;
                }
                boolean oldChecked = button.checked;
                // true != oldChecked is the negation, so each run toggles checked and moves count
                // by one; for example, 4 unchecked becomes 5 checked, and the next run brings it
                // back to 4.
                boolean newChecked = true != oldChecked;
                button.checked = newChecked;
                if (newChecked) {
                    button.count++;
                } else {
                    button.count--;
                }
                // With showCount false, unchecking hides the thumb and shows only the count;
                // checking always leaves count-only mode.
                button.setCountOnly(!button.showCount && !button.checked);
                // Reinstalls the listener, so the next click posts the event for the new opposite
                // state.
                button.updateClickListener();
                button.updateCountText();
                button.updateContentDescription();
                button.updateImage();
                // The colour animates only when animation is on and the thumb is visible;
                // otherwise updateColor sets it at once.
                if (button.animate && !button.countOnly) {
                    int color;
                    long duration;
                    if (button.checked) {
                        button.animator = button.toCheckedAnimator;
                        color = button.colorChecked;
                        // Checking animates over 150 ms and unchecking over 75 ms.
                        duration = 150L;
                    } else {
                        button.animator = button.toUncheckedAnimator;
                        color = button.colorUnchecked;
                        duration = 75L;
                    }
                    GradientDrawable buttonBackground = (GradientDrawable)button.button.getBackground();
                    // Listeners are cleared first because the same animator objects are reused on
                    // every click and would otherwise pile up callbacks.
                    button.animator.removeAllUpdateListeners();
                    button.animator.addUpdateListener(new AnimatorUpdateDispatcher(buttonBackground, 5));
                    boolean checked = button.checked;
                    button.animator.removeAllListeners();
                    // The end listener applies the final colour and the image for the checked
                    // state captured here.
                    button.animator.addListener(new ColorAnimatorListener(button, color, checked));
                    button.animator.setDuration(duration).start();
                    return;
                }
                button.updateColor();
                return;
            }
            case 1: {
                PlusOneButtonController button = (PlusOneButtonController) target;
                if (!button.accountModel.isReady()) {
                    return;
                }
                // Toggles the icon and description, then rebuilds the listener, which also decides
                // visibility from visible and checked.
                button.setChecked(true != button.checked);
                button.updateClickListener();
                return;
            }
            case 2:
                ((MessengerConnection) target).runPending();
                return;
            case 3: {
                // Sends queued requests while connected; each one gets a 30 second timeout.
                Object lock = target ;
                // Each pass moves one request from pending to active and schedules its timeout
                // under the lock, then sends outside the lock. The loop exits when state is not 2
                // or the queue is empty.
                while (true) {
                    PendingRequest task;
                    synchronized (lock) {
                        if (((MessengerConnection) lock).state != 2) {
                            return;
                        }
                        if (((MessengerConnection) lock).pendingRequests.isEmpty()) {
                            ((MessengerConnection) lock).checkIdle();
                            return;
                        }
                        task = ((MessengerConnection) lock).pendingRequests.poll();
                        ((MessengerConnection) lock).activeRequests.put(task.requestId, task);
                        Object obj = ((MessengerConnection) lock).owner.executor;
                        ScheduledExecutorService executor = (ScheduledExecutorService) obj;
                        MessengerConnection timeoutOwner = (MessengerConnection) lock;
                        executor.schedule(new DispatchRunnable2(timeoutOwner, task, 3), 30L, TimeUnit.SECONDS);
                    }
                    MessengerConnection connection = (MessengerConnection) lock;
                    Object obj = connection.owner.context;
                    Messenger messenger = connection.messenger;
                    // The message carries the task's what and requestId; replyTo lets the receiver
                    // answer through this connection's messenger.
                    Message message = Message.obtain();
                    message.what = task.what;
                    message.arg1 = task.requestId;
                    message.replyTo = messenger;
                    Bundle data = new Bundle();
                    // The outer bundle wraps the task payload with a one-way flag and this app's
                    // package name.
                    data.putBoolean("oneWay", task.isOneWay());
                    data.putString("pkg", ((Context) obj).getPackageName());
                    data.putBundle("data", task.data);
                    message.setData(data);
                    try {
                        TagManagementFragmentPeer destination = connection.destination;
                        Object m = destination.messenger;
                        // Prefers the destination's Messenger and falls back to the
                        // LegacyMessenger stub. With neither, an IllegalStateException escapes the
                        // loop.
                        if (m != null) {
                            ((Messenger) m).send(message);
                        } else {
                            Object compatStub = destination.compatStub;
                            if (compatStub == null) {
                                throw new IllegalStateException("Both messengers are null");
                            } else {
                                ((LegacyMessenger) compatStub).send(message);
                            }
                        }
                    } catch (RemoteException e) {
                        // A failed send disconnects with code 2 and the exception text, and the
                        // loop then checks state again at its top.
                        connection.disconnect(2, e.getMessage());
                    }
                }
            }
            case 4:
                ((MessengerConnection) target).disconnect(2, "Service disconnected");
                return;
            case 5:
                IOException exception = new IOException("TIMEOUT");
                ((PendingCall) target).fail(exception);
                return;
            case 6:
                ResourceReleaser.release(((ConnectionHolder) target).connection);
                return;
            case 7:
                ((ApiConnection) target).release();
                return;
            case 8: {
                ApiClient client = ((ApiConnection) ((ObjectDelegate) target).delegate).client;
                // The reason names the client's class; for example, a class named Foo gives "Foo
                // disconnecting because it was signed out".
                String concat = String.valueOf(client.getClass().getName());
                client.disconnect(concat.concat(" disconnecting because it was signed out."));
                return;
            }
            case 9:
                ((ConnectionManager) target).listener.onResult(new ConnectionResult(4));
                return;
            case 10: {
                WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                synchronized (wakeLock.lock) {
                    // Nothing happens when the wake lock is no longer held.
                    if (!wakeLock.isHeld()) {
                    } else {
                        Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        // If releaseAll leaves the lock held, holdCount is forced to 1 so that a
                        // single release call drops it.
                        wakeLock.releaseAll();
                        if (!wakeLock.isHeld()) {
                        } else {
                            wakeLock.holdCount = 1;
                            wakeLock.release();
                        }
                    }
                    return;
                }
            }
            case 11: {
                Object entry = target ;
                // onTimeout runs under the entry's lock, and only while a handler is still set.
                synchronized (((TimeoutEntry) entry ).lock) {
                    Object timerHandler = ((TimeoutEntry) entry).handler;
                    if (timerHandler != null) {
                        ((TimeoutHandler) timerHandler).onTimeout();
                    }
                }
                return;
            }
            case 17: {
                Object runnable = target;
                // The flag is set before the wrapped runnable runs, so code inside that runnable
                // already sees it as true.
                InitFlags.initialized.set(true);
                ((Runnable) runnable).run();
                return;
            }
            case 18:
                ((ExecutorHandler) target).execute();
                return;
            case 19: {
                ExecutorHandler presenter = (ExecutorHandler) target;
                // Below API 31, pending Binder commands are flushed before complete runs.
                if (Build.VERSION.SDK_INT < 31) {
                    Binder.flushPendingCommands();
                }
                presenter.complete();
                return;
                }
            // Any other first-mode type cancels the wrapped future without interrupting it.
            default:
                ((ForwardingScheduledFuture) target).delegate.cancel(false);
                return;
        }
    }

    /**
     * Constructors from here to the Runnable and ObjectDelegate ones leave second false, so run
     * uses the first switch.
     */
    public TaskRunnable(PendingCall target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(PlusOneButtonController target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(PlusOneCountButton target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(MessengerConnection target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ConnectionHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ApiConnection target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ConnectionManager target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(WakeLockWrapper target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(TimeoutEntry target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ForwardingScheduledFuture target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ExecutorHandler target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(Runnable target, int type) {
        this.type = type;
        this.target = target;
    }

    public TaskRunnable(ObjectDelegate target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Second-mode dispatch with its own numbering. Types 9, 13 and 16 have no case here, so like
     * any other unlisted type they fall to the default, which disposes the target.
     */
    private void runSecond() {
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
                    Object host = fragment = this.target;
                    // Dismisses only while the fragment is added.
                    if (((Fragment)fragment).isAdded()) {
                        ((Fragment)host).dismiss();
                    }

                    return;
                }
            case 4:
                {
                    ListView listView = ((PreferenceHost)this.target).listView;
                    // Tells the list that it is itself available to take focus.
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
                ((View)this.target).setVisibility(View.VISIBLE);
                return;
            case 8:
                {
                    AutoScroller scrollInfo = ((ScrollTimer)this.target).scroller;
                    Object listView = scrollInfo.listView;
                    // Each run scrolls by five times the stored direction, so a direction of -1
                    // scrolls 5 pixels toward the top.
                    int distance = scrollInfo.direction * 5;
                    ((ListView)listView).scrollListBy(distance);
                    return;
                }
            case 10:
                // Acts only while the dialog is showing: it dismisses the dialog and shows a short
                // toast using the target's context. The target must therefore be both a Fragment
                // and a ContextHolder.
                if (((Fragment)this.target).getDialog().isShowing()) {
                    ((Fragment)this.target).dismiss();
                    Toast.makeText(((ContextHolder)this.target).context, 2132020421, Toast.LENGTH_SHORT).show();
                }

                return;
            case 11:
                {
                    StreamLoader streamLoader = (StreamLoader)this.target;
                    // offsetCalculated is set before the pending entry for this stream view is
                    // removed from the store.
                    streamLoader.offsetCalculated.set(true);
                    streamLoader.store.removePending(streamLoader.request.streamViewId);
                    return;
                }
            case 12:
                {
                    long remaining = ((FadeView)this.target).endTime - System.currentTimeMillis();
                    Paint paint = ((FadeView)this.target).paint;
                    // Alpha rises to 255 over the last 250 ms before endTime. With 125 ms
                    // remaining, 255 - 125*255/250 = 255 - 127 = 128 in integer arithmetic. Past
                    // endTime, remaining is negative and the value is capped at 255.
                    int alpha = (int)(255L - remaining * 255L / 250L);
                    if (alpha > 255) {
                        alpha = 255;
                    }

                    paint.setAlpha(alpha);
                    ((FadeView)this.target).invalidate();
                    if (alpha != 255) {
                        // Reposts itself every 16 ms on the main handler until the paint is fully
                        // opaque.
                        ActivityUtil.getMainHandler().postDelayed(this, 16L);
                    }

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
                ((SwipeRefreshLayout)this.target).setRefreshing(false);
                return;
            case 17:
                {
                    Object holder = this.target;
                    // Clears the result and marks it finished under the holder's lock; taking the
                    // same lock again inside is allowed because Java monitors are reentrant.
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
                        // Releases only when no references remain.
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
                        // Does nothing while references remain or no future is pending. Otherwise
                        // it takes the future under the lock, so a later run finds it null.
                        if (((ResourceHolder)holder).refCount != 0 || future == null) {
                            return;
                        }

                        ((ResourceHolder)holder).pendingFuture = null;
                    }

                    // cancel fails when the future has already finished, in which case its
                    // database is fetched and closed; an ExecutionException is ignored.
                    if (!future.cancel(true)) {
                        try {
                            if (false) {
                                throw (ExecutionException)null;
                            }

                            ((SQLiteDatabase)FutureUtils2.getResult(future)).close();
                        } catch (ExecutionException e) {
                        }
                    }

                    // The holder itself is the ComponentCallbacks, so it stops receiving callbacks
                    // from its context.
                    resourceHolder.context.unregisterComponentCallbacks((ComponentCallbacks)holder);
                    Iterator iterator = resourceHolder.listeners.iterator();

                    // Drop listeners whose referents have been collected.
                    while (iterator.hasNext()) {
                        // A WeakReference returns null from get once its referent has been
                        // collected.
                        if (((WeakReference)iterator.next()).get() == null) {
                            iterator.remove();
                        }
                    }

                    return;
                }
            // Any other second-mode type disposes the target.
            default:
                ((Disposable)this.target).dispose();
        }
    }

    /**
     * Constructors from here on set second, so run routes to runSecond.
     */
    public TaskRunnable(View target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Fragment target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(SwipeRefreshLayoutWithUpScroll target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(TimedSender target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Subscriber target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Refreshable target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(PreferenceHost target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Updatable target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Scroller target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(ScrollTimer target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(ContextHolder target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(StreamLoader target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(FadeView target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(ActionableToast target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(ResultHolder target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(ResourceHolder target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }

    public TaskRunnable(Disposable target, int type) {
        this.type = type;
        this.target = target;
        this.second = true;
    }
}

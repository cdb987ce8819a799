/*
 * Pairs a target object with an integer action code so that one Runnable class can carry many
 * different deferred UI tasks. Each constructor only records the pair. run() switches on the code
 * and casts the target to the type that branch expects, so the code and the target's type must
 * agree or run() throws ClassCastException. Some branches schedule more work: the auto-scroll
 * branch reposts this same instance every animation frame while scrolling continues, and the frame
 * branch asks for another frame callback while listeners remain.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several deferred UI actions on its target, chosen by the action code given at construction.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). Codes 0 to 19 have their own branches, and every other value,
     * negative ones included, falls to the Fragment branch.
     */
    private final int action;
    /**
     * The object the selected branch acts on. Its declared type is Object, so only the constructor
     * that was used tells which real type it has.
     */
    public final Object target;

    /**
     * Every constructor stores the same two values. The overloads differ only in the target's
     * parameter type, while run() still picks its behaviour from the action code alone.
     */
    public ActionRunnable(EdgeAutoScroller autoScroller, int action) {
        this.action = action;
        this.target = autoScroller;
    }

    public ActionRunnable(DragTracker dragTracker, int action) {
        this.action = action;
        this.target = dragTracker;
    }

    public ActionRunnable(EdgeDragCallback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    public ActionRunnable(FrameAnimationHandler handler, int action) {
        this.action = action;
        this.target = handler;
    }

    public ActionRunnable(ObservableValue value, int action) {
        this.action = action;
        this.target = value;
    }

    public ActionRunnable(Activity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    public ActionRunnable(Toolbar toolbar, int action) {
        this.action = action;
        this.target = toolbar;
    }

    public ActionRunnable(Toolbar toolbar, int action, char[] overload) {
        this.action = action;
        this.target = toolbar;
    }

    public ActionRunnable(ContentLoadingProgressBar progressbar, int action) {
        this.action = action;
        this.target = progressbar;
    }

    public ActionRunnable(DrawerLayout layout, int action) {
        this.action = action;
        this.target = layout;
    }

    public ActionRunnable(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    public ActionRunnable(ToggleController controller, int action) {
        this.action = action;
        this.target = controller;
    }

    public ActionRunnable(PendingRunnableExecutor executor, int action) {
        this.action = action;
        this.target = executor;
    }

    public ActionRunnable(BaseComponentActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    public ActionRunnable(BaseComponentActivity activity, int action, byte[] overload) {
        this.action = action;
        this.target = activity;
    }

    public ActionRunnable(FullyDrawnTracker tracker, int action) {
        this.action = action;
        this.target = tracker;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Loop counter, used only by the drawer branch when it sends a cancel event to each child.
        int i = 0;
        switch (action) {
            case 0:
                ((Toolbar) target).collapseActionView();
                return;
            // Rebuilds the menu items that the menu host contributes. It first removes the items
            // recorded on the last rebuild, then compares the menu before and after onCreateMenu,
            // so the record holds exactly the newly added items for the next rebuild.
            case 1: {
                Toolbar toolbar = (Toolbar) target;
                Iterator it = toolbar.mProvidedMenuItems.iterator();
                while (it.hasNext()) {
                    toolbar.getMenu().removeItem(((MenuItem) it.next()).getItemId());
                }
                Menu menu = toolbar.getMenu();
                ArrayList oldItems = toolbar.getCurrentMenuItems();
                toolbar.mMenuHostHelper.onCreateMenu(menu, toolbar.getMenuInflater());
                ArrayList newItems = toolbar.getCurrentMenuItems();
                // Example: the menu held items 1 and 2 before and 1, 2, 7 and 8 after, so only 7
                // and 8 are kept and the next pass removes just those two.
                newItems.removeAll(oldItems);
                toolbar.mProvidedMenuItems = newItems;
                return;
            }
            case 2:
                ((Toolbar) target).isOverflowMenuShowing();
                return;
            case 3:
                ((ToggleController) target).setActive(false);
                return;
            case 4:
                ((ToggleController) target).update();
                return;
            case 5:
                ((BaseComponentActivity) target).invalidateOptionsMenu();
                return;
            // Calls the superclass back handling. An IllegalStateException is swallowed only when
            // its message equals the state-loss text exactly; any other IllegalStateException is
            // rethrown.
            case 6:
                try {
                    BaseComponentActivity.superOnBackPressed((BaseComponentActivity) target);
                    return;
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            // Runs the pending runnable at most once and clears the slot only after it returns. An
            // empty slot does nothing, and a runnable that throws leaves the slot set.
            case 7: {
                PendingRunnableExecutor executor = (PendingRunnableExecutor) target;
                Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 8:
                FullyDrawnTracker.reportIfReady((FullyDrawnTracker) target);
                return;
            // Recreates the activity unless it is already finishing. From API 28 the platform
            // recreate() is called directly. Below that, a reflective path is tried when the
            // needed methods and fields were found, and any failure in it falls through to a plain
            // recreate().
            case 9: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Continues only if the relaunch call is either not needed or its method was
                // found, and at least one of the stop-activity method variants is available.
                if (!ActivityRecreator.needsRelaunchCall() || ActivityRecreator.requestRelaunchMethod != null) {
                    if (ActivityRecreator.performStopActivity3ParamsMethod != null || ActivityRecreator.performStopActivity2ParamsMethod != null) {
                        try {
                            Object token = ActivityRecreator.tokenField.get(target);
                            if (token != null) {
                                Object mainThread = ActivityRecreator.mainThreadField.get(target);
                                if (mainThread != null) {
                                    Application application = ((Activity) target).getApplication();
                                    // The lifecycle callbacks are registered before the relaunch
                                    // or recreate. The second DispatchRunnable is posted in the
                                    // finally block, so it is queued whether or not the invoke
                                    // throws.
                                    LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks((Activity) target);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    ActivityRecreator.mainHandler.post(new DispatchRunnable(callbacks, token, 8));
                                    try {
                                        if (ActivityRecreator.needsRelaunchCall()) {
                                            ActivityRecreator.requestRelaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            ((Activity) target).recreate();
                                        }
                                        return;
                                    } finally {
                                        ActivityRecreator.mainHandler.post(new DispatchRunnable(application, callbacks, 9));
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                // Reached below API 28 when the reflective path was unavailable, found a null
                // token or main thread, or threw anything.
                activity.recreate();
                return;
            }
            // Drives one frame of edge auto-scrolling. It stops by clearing animating once the
            // ramp-down after stopTime has run out or shouldAnimate() returns false. Otherwise it
            // scrolls the list and reposts itself.
            case 10: {
                EdgeAutoScroller autoScroller = (EdgeAutoScroller) target;
                if (!autoScroller.animating) {
                    return;
                }
                // A pending reset restarts the ramp at the current animation time with no stop
                // time set. deltaTime is set to now, so the first frame measures its elapsed time
                // from this moment.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    RampScroller resetScroller = autoScroller.scroller;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    resetScroller.startTime = currentAnimationTimeMillis;
                    resetScroller.stopTime = -1;
                    resetScroller.deltaTime = currentAnimationTimeMillis;
                    resetScroller.stopValue = 0.5f;
                }
                RampScroller scroller = ((EdgeAutoScroller) target).scroller;
                // stopTime is -1 after a reset, so this time check applies only once a positive
                // stop time has been recorded. Scrolling then continues for rampDownDuration ms
                // past it.
                if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                    ((EdgeAutoScroller) target).animating = false;
                    return;
                } else if (!((EdgeAutoScroller) target).shouldAnimate()) {
                    ((EdgeAutoScroller) target).animating = false;
                    return;
                } else {
                    EdgeAutoScroller helper = (EdgeAutoScroller) target;
                    // A one-time ACTION_CANCEL (action 3) is sent to the target view so it drops
                    // the touch sequence it was tracking before the list starts moving under it.
                    if (helper.needsCancel) {
                        helper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        helper.targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of 0 means the ramp was never started. Elapsed time measured
                    // from 0 would produce a huge jump, so the branch throws instead.
                    if (scroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.valueAt(now);
                    // The quadratic -4v² + 4v is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                    // For v = 0.25 it gives 0.75.
                    float scale = (value * value * (-4.0f)) + (4.0f * value);
                    long elapsed = now - scroller.deltaTime;
                    scroller.deltaTime = now;
                    // Example: scale 1, 16 ms since the previous frame and targetVelocityY 0.5
                    // give 8 pixels. The int cast truncates, so a delta of 0.9 scrolls nothing
                    // this frame.
                    float delta = scale * ((float) elapsed) * scroller.targetVelocityY;
                    ViewCompatHelper.scrollListBy(((EdgeAutoScroller) target).listView, (int) delta);
                    // Reposting the same instance keeps the loop going one animation frame at a
                    // time, until one of the checks above clears animating.
                    ViewCompatHelper.postOnAnimation(((EdgeAutoScroller) target).targetView, this);
                    return;
                }
            }
            // Resets a to -1, sets d to false, removes callback e and clears b. Callback f is then
            // posted with a 500 ms delay only when c is not set. c is set after posting, so
            // repeated calls queue f at most once until case 12 or case 14 clears c.
            case 11: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.a = -1L;
                progressBar.d = false;
                progressBar.removeCallbacks(progressBar.e);
                progressBar.b = false;
                if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500L);
                    progressBar.c = true;
                    return;
                }
                return;
            }
            // Sets d, removes f and clears c. It then either hides the bar at once or, when a
            // holds a time less than 500 ms old, posts e for the remaining time, at most once
            // while b stays set.
            case 12: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = progressBar.a;
                long shownFor = currentTimeMillis - startTime;
                progressBar.d = true;
                progressBar.removeCallbacks(progressBar.f);
                progressBar.c = false;
                // Example: case 14 stored a 200 ms ago, so shownFor is 200 and e is posted with a
                // 300 ms delay. If a is -1, or the bar has shown for 500 ms or more, the bar is
                // hidden immediately.
                if (shownFor < 500 && startTime != -1) {
                    if (!progressBar.b) {
                        progressBar.postDelayed(progressBar.e, 500 - shownFor);
                        progressBar.b = true;
                        return;
                    }
                    return;
                }
                progressBar.setVisibility(View.GONE);
                return;
            }
            // Hides the bar, clears b and resets a to -1, so a later case 12 hides at once instead
            // of posting e.
            case 13: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.b = false;
                progressBar.a = -1L;
                progressBar.setVisibility(View.GONE);
                return;
            }
            // Clears c. Unless case 12 has set d first, it makes the bar visible and stores the
            // current time in a for case 12's 500 ms check.
            case 14: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                progressBar.c = false;
                if (!progressBar.d) {
                    progressBar.a = System.currentTimeMillis();
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 15:
                ((DragTracker) target).setDragState(0);
                return;
            case 16:
                ((DrawerLayout) target).j();
                return;
            // Peeks the drawer on the edge being dragged. It slides the drawer until only edgeSize
            // pixels show, marks it as peeking, closes the other drawer and cancels touches in the
            // children once.
            case 17: {
                EdgeDragCallback callback = (EdgeDragCallback) target;
                int edgeSize = callback.dragger.edgeSize;
                int leftEdge;
                // 3 and 5 are the Gravity.LEFT and Gravity.RIGHT values, so leftEdge is 1 only for
                // the left edge.
                if (callback.absGravity == 3) {
                    leftEdge = 1;
                } else {
                    leftEdge = 0;
                }
                View drawer;
                int childLeft;
                if (leftEdge != 0) {
                    drawer = callback.drawerLayout.findDrawerWithGravity(3);
                    // Example: a 300 px wide left drawer with edgeSize 20 gets childLeft -280. A
                    // right drawer in a 1080 px wide layout gets 1060. A missing left drawer gives
                    // 20, but the null check below then skips the peek.
                    childLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = callback.drawerLayout.findDrawerWithGravity(5);
                    childLeft = callback.drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when less of the drawer shows than the peek amount and its lock mode
                // is 0, the unlocked mode.
                if (drawer != null && ((leftEdge != 0 && drawer.getLeft() < childLeft) || (leftEdge == 0 && drawer.getLeft() > childLeft))
                        && callback.drawerLayout.getDrawerLockMode(drawer) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                    callback.dragger.smoothSlideViewTo(drawer, childLeft, drawer.getTop());
                    layoutParams.isPeeking = true;
                    callback.drawerLayout.invalidate();
                    callback.closeOtherDrawer();
                    DrawerLayout drawerLayout = callback.drawerLayout;
                    // The flag stops the ACTION_CANCEL from being sent again while it stays set.
                    // Each child receives the same event object, which is recycled only after the
                    // loop ends.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        while (i < childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            i++;
                        }
                        cancelEvent.recycle();
                        drawerLayout.mChildrenCanceledTouch = true;
                        return;
                    }
                    return;
                }
                return;
            }
            // Runs one frame for the registered frame listeners. It stamps the frame time, calls
            // each listener whose delayed start has passed, compacts the list if any entries were
            // nulled, and requests another frame while any listener remains.
            case 18: {
                ObjectDelegate objectDelegate = ((FrameAnimationHandler) target).handlerDelegate;
                Object delegate = objectDelegate.delegate;
                long uptimeMillis = SystemClock.uptimeMillis();
                FrameAnimationHandler handler = (FrameAnimationHandler) delegate;
                handler.currentFrameTime = uptimeMillis;
                FrameAnimationHandler frameHandler = (FrameAnimationHandler) objectDelegate.delegate;
                long frameTime = frameHandler.currentFrameTime;
                long now = SystemClock.uptimeMillis();
                // The size is read again on each pass, so the loop follows the list as it changes
                // during the callbacks.
                for (int index = 0; index < frameHandler.callbacks.size(); index++) {
                    AnimationFrameListener listener = (AnimationFrameListener) frameHandler.callbacks.get(index);
                    if (listener != null) {
                        Long startTime = (Long) frameHandler.delayedStartTimes.get(listener);
                        if (startTime != null) {
                            // delayed callbacks wait until their start time has passed
                            if (startTime.longValue() >= now) {
                                continue;
                            }
                            // Once its start time has passed, the entry is dropped from the map,
                            // so later frames call the listener without this check.
                            frameHandler.delayedStartTimes.remove(listener);
                        }
                        listener.doAnimationFrame(frameTime);
                    }
                }
                // Removal walks backwards so that deleting an index does not shift the entries
                // still to be checked.
                if (frameHandler.listDirty) {
                    for (int size = frameHandler.callbacks.size() - 1; size >= 0; size--) {
                        if (frameHandler.callbacks.get(size) == null) {
                            frameHandler.callbacks.remove(size);
                        }
                    }
                    // On API 33 and above, when no listeners are left, the duration-scale listener
                    // is unregistered and its reference cleared.
                    if (frameHandler.callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        CardBackground cardBackground = frameHandler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) cardBackground.listener);
                        cardBackground.listener = null;
                    }
                    frameHandler.listDirty = false;
                }
                // Another frame is requested only while listeners remain, so the frame loop ends
                // by itself once the list is empty.
                if (((FrameAnimationHandler) objectDelegate.delegate).callbacks.size() > 0) {
                    FrameAnimationHandler pendingHandler = (FrameAnimationHandler) objectDelegate.delegate;
                    pendingHandler.frameProvider.postFrameCallback(pendingHandler.frameCallback);
                    return;
                }
                return;
            }
            // Takes the pending value and resets it to NOT_SET while holding dataLock. setValue is
            // then called outside the lock, so it runs without holding dataLock.
            case 19: {
                Object pendingData;
                synchronized (((ObservableValue) target).dataLock) {
                    pendingData = ((ObservableValue) target).pendingData;
                    Object notSet = ObservableValue.NOT_SET;
                    ObservableValue value = (ObservableValue) target;
                    value.pendingData = notSet;
                }
                ((ObservableValue) target).setValue(pendingData);
                return;
            }
            // Every other action code, including values outside 0 to 19, lands here and needs a
            // Fragment target.
            default:
                ((Fragment) target).startPostponedTransition();
                return;
        }
    }
}

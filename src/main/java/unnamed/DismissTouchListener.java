/*
 * Touch handler that turns horizontal drags on a notification row into swipe-to-dismiss gestures.
 * On ACTION_DOWN a row must first take a lock stored as a tag on the list; MOVE, UP and CANCEL act
 * only while that row holds the lock and no animation runs. Once a drag passes the touch slop, the
 * row follows the finger and pull-to-refresh is disabled. On release the row either animates back
 * or is dismissed. State is shared with DismissNotificationsHelper through its swiping and
 * animating flags.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class DismissTouchListener implements View.OnTouchListener {
    /**
     * Sign of the drag offset, taken from Math.signum at the moment the swipe starts; it is
     * checked again on release.
     */
    float swipeDirection;
    final DismissNotificationsHelper dismissHelper;
    /**
     * X of the down event in the row's coordinates; all later offsets are measured from it.
     */
    private float startX;

    public DismissTouchListener(DismissNotificationsHelper dismissNotificationsHelper) {
        this.dismissHelper = dismissNotificationsHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getAction includes pointer-index bits, so secondary-pointer events match none of the
        // branches and fall through to return false.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            LogBuilder logBuilder = DismissNotificationsHelper.LOGGER.atFine();
            if (logBuilder.isEnabled()) {
                logBuilder.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper$1", "onTouch", 103, "DismissNotificationsHelper.java").log("MotionEvent.ACTION_DOWN");
            }
            // While a row animates, no new touch can take the lock, and the down is consumed
            // further below.
            if (!this.dismissHelper.animating) {
                DismissNotificationsHelper dismissNotificationsHelper = this.dismissHelper;
                RecyclerView recyclerView = dismissNotificationsHelper.recyclerView;
                // The lock is denied when there is no list or when a row already sits in the tag.
                // The nested logging only reports whether this row already owned the lock.
                if (recyclerView == null || recyclerView.getTag(2131429381) != null) {
                    LogBuilder logBuilder2 = DismissNotificationsHelper.LOGGER.atFine();
                    if (logBuilder2.isEnabled()) {
                        if (this.dismissHelper.recyclerView != null && this.dismissHelper.hasListViewLock(view)) {
                            LogBuilder logBuilder3 = DismissNotificationsHelper.LOGGER.atFine();
                            if (logBuilder3.isEnabled()) {
                                logBuilder3.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper", "obtainListViewLock", 383, "DismissNotificationsHelper.java").log("obtainListViewLock(): already have it!");
                            }
                        }
                        LogBuilder logBuilder4 = DismissNotificationsHelper.LOGGER.atFine();
                        if (logBuilder4.isEnabled()) {
                            logBuilder4.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper", "obtainListViewLock", 385, "DismissNotificationsHelper.java").log("obtainListViewLock(): denied!");
                        }
                    }
                } else {
                    LogBuilder logBuilder5 = DismissNotificationsHelper.LOGGER.atFine();
                    if (logBuilder5.isEnabled()) {
                        logBuilder5.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper", "obtainListViewLock", 376, "DismissNotificationsHelper.java").log("obtainListViewLock(): obtained");
                    }
                    // The list's tag holds the row that currently owns the swipe lock.
                    dismissNotificationsHelper.recyclerView.setTag(2131429381, view);
                    // Returning false on a granted down lets the row's own touch handling see the
                    // event as well.
                    this.startX = motionEvent.getX();
                    this.dismissHelper.swiping = false;
                    return false;
                }
            }
            // Reached while animating or when the lock was denied. Returning true consumes the
            // down, so the row's own handling does not start.
            LogBuilder logBuilder6 = DismissNotificationsHelper.LOGGER.atFine();
            if (!logBuilder6.isEnabled()) {
                return true;
            }
            logBuilder6.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper$1", "onTouch", 108, "DismissNotificationsHelper.java").log("MotionEvent.ACTION_DOWN; couldn't obtain lock!");
            return true;
        } else if (action != MotionEvent.ACTION_UP) {
            boolean z = true;
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                LogBuilder logBuilder7 = DismissNotificationsHelper.LOGGER.atFine();
                if (logBuilder7.isEnabled()) {
                    logBuilder7.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper$1", "onTouch", 120, "DismissNotificationsHelper.java").log("MotionEvent.ACTION_CANCEL");
                }
                // A cancel for a row without the lock, or during an animation, is swallowed
                // without touching shared state.
                if (!this.dismissHelper.hasListViewLock(view)) {
                    return true;
                }
                if (this.dismissHelper.animating) {
                    return true;
                }
                // Pull-to-refresh is re-enabled only if this gesture had disabled it by starting a
                // swipe.
                if (this.dismissHelper.swiping) {
                    this.dismissHelper.swiping = false;
                    this.dismissHelper.swipeRefreshLayout.setEnabled(true);
                }
                // Snaps the row back at once and frees the lock so another row can be swiped.
                view.setTranslationX(0.0f);
                this.dismissHelper.releaseListViewLock(view);
                return false;
            } else if (!this.dismissHelper.hasListViewLock(view) || this.dismissHelper.animating) {
                LogBuilder logBuilder8 = DismissNotificationsHelper.LOGGER.atFine();
                if (logBuilder8.isEnabled()) {
                    logBuilder8.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper$1", "onTouch", 134, "DismissNotificationsHelper.java").log("ACTION_MOVE(): denied");
                }
                return true;
            } else {
                // Adding the current translation converts the event X back to the row's
                // untranslated frame, because the row moves with the finger. For example, startX
                // 100 and event X 40 on a row translated by 80 give an offset of 20.
                float x = motionEvent.getX() + view.getTranslationX();
                float f = this.startX;
                float f2 = x - f;
                float abs = Math.abs(f2);
                DismissNotificationsHelper dismissNotificationsHelper2 = this.dismissHelper;
                if (dismissNotificationsHelper2.swiping) {
                    z = false;
                }
                // Only the first move beyond the slop starts a swipe. After that, z is reused as
                // the direction flag: true for a rightward, positive offset.
                if (z) {
                    if (abs > dismissNotificationsHelper2.touchSlop) {
                        if (f2 <= 0.0f) {
                            z = false;
                        }
                        dismissNotificationsHelper2.startSwipe(view, z);
                        // From here the list may not intercept, so its scrolling cannot take over
                        // the swipe.
                        this.dismissHelper.recyclerView.requestDisallowInterceptTouchEvent(true);
                        // Clears any pressed highlight that the down may have set.
                        view.setPressed(false);
                        this.swipeDirection = Math.signum(f2);
                        DismissNotificationsHelper dismissNotificationsHelper3 = this.dismissHelper;
                        dismissNotificationsHelper3.swiping = true;
                        // Pull-to-refresh stays disabled until release or cancel turns it back on.
                        dismissNotificationsHelper3.swipeRefreshLayout.setEnabled(false);
                    } else {
                        // Below the slop, the list's parent is asked not to intercept while the
                        // gesture's direction is still undecided.
                        ViewGroup viewGroup = dismissNotificationsHelper2.recyclerView;
                        if (viewGroup.getParent() != null) {
                            viewGroup.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                // Before a swipe starts the row does not move, and the event is left to the row's
                // normal handling.
                if (!this.dismissHelper.swiping) {
                    return false;
                }
                view.setTranslationX(f2);
                return false;
            }
        } else {
            LogBuilder logBuilder9 = DismissNotificationsHelper.LOGGER.atFine();
            if (logBuilder9.isEnabled()) {
                logBuilder9.withInjectedLogSite("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper$1", "onTouch", 166, "DismissNotificationsHelper.java").log("%s; MotionEvent.ACTION_UP", this.dismissHelper);
            }
            // Releases from rows without the lock, or during an animation, are consumed.
            if (!this.dismissHelper.hasListViewLock(view)) {
                return true;
            }
            DismissNotificationsHelper dismissNotificationsHelper4 = this.dismissHelper;
            if (dismissNotificationsHelper4.animating) {
                return true;
            }
            if (dismissNotificationsHelper4.swiping) {
                // The offset is computed as in the move branch. width then holds the dragged
                // fraction of the row width, capped at 1.
                float x2 = (motionEvent.getX() + view.getTranslationX()) - this.startX;
                float abs2 = Math.abs(x2);
                float width = abs2 / ((float) view.getWidth());
                if (width > 1.0f) {
                    width = 1.0f;
                }
                // Dismissal needs a drag of more than a quarter of the row width; a 1000-pixel row
                // needs more than 250. The inner test repeats that threshold as a fraction, and a
                // NaN swipe direction (f3 != f3) also sends the row back.
                if (abs2 > ((float) (view.getWidth() / 4))) {
                    float f3 = this.swipeDirection;
                    if (f3 != f3 || width <= 0.25f) {
                        // Uses the same spring-back duration as the short-drag case below: 200
                        // times the dragged fraction.
                        this.dismissHelper.animateRow(view, 0.0f, (int) (200.0f * (1.0f - (1.0f - width))), false);
                    } else {
                        // Records the interaction before either dismissal path runs.
                        this.dismissHelper.interactionLogger.logInteraction(21, view);
                        DismissNotificationsHelper dismissNotificationsHelper5 = this.dismissHelper;
                        // In unread-only mode the row slides fully off in the drag direction,
                        // passing true as the last argument. It takes 200 times the remaining
                        // fraction, so a drag of 0.6 gives 80.
                        if (dismissNotificationsHelper5.unreadOnly) {
                            dismissNotificationsHelper5.animateRow(view, x2 < 0.0f ? (float) (-view.getWidth()) : (float) view.getWidth(), (int) (200.0f * (1.0f - width)), true);
                        } else {
                            // Otherwise the row stays in the list. A colour animation runs for 400
                            // times the dragged fraction (0.5 gives 200) while the row slides back
                            // over the same duration, and DismissAnimatorListener handles the end
                            // of the colour animation.
                            int d = ContextCompat.getColor(dismissNotificationsHelper5.context, 2131102351);
                            int d2 = ContextCompat.getColor(dismissNotificationsHelper5.context, 2131102176);
                            ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), d, d2);
                            int i = (int) (400.0f * width);
                            ofObject.setDuration((long) i);
                            ofObject.addUpdateListener(new ViewUpdateListener(view, 2));
                            ofObject.addListener(new DismissAnimatorListener(dismissNotificationsHelper5, view, 0));
                            ofObject.start();
                            dismissNotificationsHelper5.animateRow(view, 0.0f, (long) i, false);
                        }
                    }
                } else {
                    // Short drags spring back in 200 times the dragged fraction; a drag of 0.2 of
                    // the width gives 40.
                    this.dismissHelper.animateRow(view, 0.0f, (int) (200.0f * (1.0f - (1.0f - width))), false);
                }
                // Rewrites the event to ACTION_CANCEL (3), so later handling of this same event
                // treats it as cancelled rather than as a click.
                motionEvent.setAction(3);
                this.dismissHelper.swipeRefreshLayout.setEnabled(true);
                return false;
            }
            // A tap that never became a swipe frees the lock at once; swiped rows do not release
            // it here.
            dismissNotificationsHelper4.releaseListViewLock(view);
            return false;
        }
    }
}

/*
 * Draws vertical and horizontal scrollbars over a RecyclerView as an item decoration and lets the
 * user drag their thumbs to scroll it. The constructor registers the instance as decoration, item
 * touch listener and scroll listener. Touches arrive through onInterceptTouchEvent and
 * onTouchEvent, which move state between gone, visible and dragging via setState. setState drives
 * the show/hide animator and posts or cancels hideRunnable on the view. onDrawOver paints only
 * while the animation is not fully out, and only when the view size matches the last recorded one.
 * During a drag, finger travel becomes scrollBy calls through computeScrollDelta.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * A class that draws a scrollbar on top of the {@link RecyclerView}
 */
public final class FastScroller extends RecyclerView.ItemDecoration implements ListTouchListener, ScrollbarFadeTarget {

    /**
     * Created with this instance; it is added to the view in the constructor and removed when
     * detaching from a previously bound view.
     */
    private final RecyclerView.OnScrollListener scrollListener = new ScrollbarScrollListener(this);

    /**
     * Whether to use a vertical scrollbar
     */
    public boolean hasVerticalScrollbar = false;

    /**
     * Whether to use a horizontal scrollbar
     */
    public boolean hasHorizontalScrollbar = false;

    /**
     * The thumb drawable for vertical scrollbar
     */
    public final StateListDrawable verticalThumbDrawable;

    /**
     * The track drawable for vertical scrollbar
     */
    public final Drawable verticalTrackDrawable;

    /**
     * The thumb drawable for horizontal scrollbar
     */
    private final StateListDrawable horizontalThumbDrawable;

    /**
     * The track drawable for horizontal scrollbar
     */
    private final Drawable horizontalTrackDrawable;

    /**
     * Width of vertical scrollbar thumb
     */
    private final int verticalThumbWidth;

    /**
     * Width of vertical scrollbar track
     */
    private final int verticalTrackWidth;

    /**
     * Height of horizontal scrollbar thumb
     */
    private final int horizontalThumbHeight;

    /**
     * Height of horizontal scrollbar track
     */
    private final int horizontalTrackHeight;

    /**
     * The last known width of the RecyclerView
     */
    public int viewWidth = 0;

    /**
     * The last known height of the RecyclerView
     */
    public int viewHeight = 0;

    public final int margin;

    /**
     * Current state of the view
     */
    public int state = STATE_GONE;

    /**
     * Center of the vertical thumb
     */
    int verticalThumbCenterY;

    /**
     * Center of the horizontal thumb
     */
    int horizontalThumbCenterX;

    /**
     * The {@link RecyclerView} that attached this {@link FastScroller}
     */
    public RecyclerView recyclerView;

    /**
     * Invisible
     */
    private static final int STATE_GONE = 0;

    /**
     * Visible
     */
    private static final int STATE_VISIBLE = 1;

    /**
     * Visible and scrollbar in dragging state
     */
    private static final int STATE_DRAGGING = 2;

    /**
     * These say which thumb a drag moves; dragState holds one of them, or 0 while no drag is
     * active. When a press lands inside both thumbs, the horizontal one wins.
     */
    private static final int DRAG_X = 1;
    private static final int DRAG_Y = 2;

    private int dragState = 0;

    /**
     * Drawable state sets for the vertical thumb: pressed while dragging, empty once the drag
     * ends.
     */
    private static final int[] EMPTY_STATE_SET = new int[] {};
    private static final int[] PRESSED_STATE_SET = new int[] { android.R.attr.state_pressed };

    /**
     * Thumb lengths along their axes. The hit tests and onDrawOver treat the center fields as the
     * midpoint of a thumb of this length.
     */
    int verticalThumbHeight;
    int horizontalThumbWidth;

    /**
     * Position of the previous drag event on the drag axis, truncated to int on ACTION_DOWN;
     * computeScrollDelta measures the travel from it.
     */
    float lastTouchY;
    float lastTouchX;

    /**
     * Rewritten on each move as [touchSlop, viewSize - touchSlop], the usable span the finger
     * position is clamped to and divided by.
     */
    private final int[] verticalRange = new int[2];
    private final int[] horizontalRange = new int[2];

    /**
     * Fades from its current value toward 1 in show(); ScrollbarAnimatorListener and
     * AnimatorUpdateDispatcher are attached to it in the constructor.
     */
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);

    /**
     * Internal current animation state
     */
    private static final int ANIMATION_STATE_OUT = 0;
    /**
     * show() restarts the fade only from OUT or FADING_OUT; while fading in, it leaves the running
     * animation alone.
     */
    private static final int ANIMATION_STATE_FADING_IN = 1;
    private static final int ANIMATION_STATE_FADING_OUT = 3;
    public int animationState = ANIMATION_STATE_OUT;

    /**
     * Delay before hiding the scrollbar once it is visible
     */
    private static final int FADE_TIMEOUT = 1500;

    /**
     * Posted by scheduleHide and removed by cancelHide, so a new schedule replaces any earlier
     * pending one.
     */
    private final Runnable hideRunnable = new RunnableDispatcher(this, 11);

    private void cancelHide() {
        recyclerView.removeCallbacks(hideRunnable);
    }

    private void scheduleHide(int delay) {
        cancelHide();
        recyclerView.postDelayed(hideRunnable, delay);
    }

    private final int touchSlop;

    /**
     * Each bar's thickness is the larger of defaultThickness and the drawable's intrinsic width; a
     * default of 8 with a 12 px wide thumb gives 12. Both vertical drawables start fully opaque at
     * alpha 255.
     */
    public FastScroller(
            RecyclerView recyclerView,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int defaultThickness,
            int scrollbarMargin,
            int touchSlop) {
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        this.verticalThumbWidth = Math.max(defaultThickness, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultThickness, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultThickness, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultThickness, horizontalTrackDrawable.getIntrinsicWidth());

        this.margin = scrollbarMargin;
        this.touchSlop = touchSlop;
        this.verticalThumbDrawable.setAlpha(255);
        this.verticalTrackDrawable.setAlpha(255);

        showHideAnimator.addListener(new ScrollbarAnimatorListener(this));
        showHideAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));

        // Before binding to the new view, all three registrations are detached from a previously
        // bound view, which also stops being the intercepting touch listener and loses its pending
        // hide. Passing the view that is already bound changes nothing.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeItemDecoration(this);
                this.recyclerView.mOnItemTouchListeners.remove(this);
                if (this.recyclerView.mInterceptingOnItemTouchListener == this) {
                    this.recyclerView.mInterceptingOnItemTouchListener = null;
                }
                this.recyclerView.removeOnScrollListener(scrollListener);
                cancelHide();
            }
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                recyclerView.addItemDecoration(this);
                this.recyclerView.mOnItemTouchListeners.add(this);
                this.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    private boolean isLayoutRtl() {
        return RtlUtils.getLayoutDirection(recyclerView) == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        // A size change records the new size, resets to STATE_GONE and skips drawing for this
        // frame, so thumbs are not drawn against stale dimensions.
        if (viewWidth != recyclerView.getWidth() || viewHeight != recyclerView.getHeight()) {
            viewWidth = recyclerView.getWidth();
            viewHeight = recyclerView.getHeight();
            setState(STATE_GONE);
            return;
        }

        if (animationState != ANIMATION_STATE_OUT) {
            if (hasVerticalScrollbar) {
                // In LTR the vertical bar sits at the right edge. Its track spans the full view
                // height, while the thumb is centered on verticalThumbCenterY.
                final int verticalThumbLeft = viewWidth - verticalThumbWidth;
                int verticalThumbTop = verticalThumbCenterY - verticalThumbHeight / 2;
                verticalThumbDrawable.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
                verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, viewHeight);

                // In RTL the track is drawn at the left edge. The thumb is drawn through a
                // horizontal mirror after shifting by its width, so it lands at x 0 to
                // verticalThumbWidth. Both transforms are undone in reverse order.
                if (isLayoutRtl()) {
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(verticalThumbWidth, verticalThumbTop);
                    canvas.scale(-1, 1);
                    verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1, 1);
                    canvas.translate(-verticalThumbWidth, -verticalThumbTop);
                } else {
                    // Each branch must return the canvas to its starting translation, because the
                    // horizontal bar below draws from the same origin.
                    canvas.translate(verticalThumbLeft, 0);
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(0, verticalThumbTop);
                    verticalThumbDrawable.draw(canvas);
                    canvas.translate(-verticalThumbLeft, -verticalThumbTop);
                }
            }

            if (hasHorizontalScrollbar) {
                final int horizontalThumbTop = viewHeight - horizontalThumbHeight;
                final int horizontalThumbLeft = horizontalThumbCenterX - horizontalThumbWidth / 2;
                horizontalThumbDrawable.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
                horizontalTrackDrawable.setBounds(0, 0, viewWidth, horizontalTrackHeight);

                // The horizontal track spans the full view width along the bottom strip. The
                // thumb's left edge is its center minus half its width; a center of 300 and a
                // width of 100 give 250.
                canvas.translate(0, horizontalThumbTop);
                horizontalTrackDrawable.draw(canvas);
                canvas.translate(horizontalThumbLeft, 0);
                horizontalThumbDrawable.draw(canvas);
                canvas.translate(-horizontalThumbLeft, -horizontalThumbTop);
            }
        }
    }

    public void requestRedraw() {
        recyclerView.invalidate();
    }

    /** The fade of the show/hide animation: the vertical thumb and track take the alpha. */
    @Override
    public void setScrollbarAlpha(int alpha) {
        verticalThumbDrawable.setAlpha(alpha);
        verticalTrackDrawable.setAlpha(alpha);
        requestRedraw();
    }
    /**
     * Notify the scroller of external change of dragging state.
     *
     * @param state The new dragging state.
     */
    void setState(int state) {
        // this.state still holds the previous state here and is only updated at the end, so these
        // checks detect entering and leaving a drag.
        if (state == STATE_DRAGGING && this.state != STATE_DRAGGING) {
            verticalThumbDrawable.setState(PRESSED_STATE_SET);
            cancelHide();
        }

        // Going gone only redraws; any other state starts the fade-in through show().
        if (state == STATE_GONE) {
            requestRedraw();
        } else {
            show();
        }

        // Leaving a drag uses a 1200 ms delay, so a release (DRAGGING to VISIBLE) takes this
        // branch rather than the FADE_TIMEOUT one. Plainly becoming visible schedules 1500 ms.
        if (this.state == STATE_DRAGGING && state != STATE_DRAGGING) {
            verticalThumbDrawable.setState(EMPTY_STATE_SET);
            scheduleHide(1200);
        } else if (state == STATE_VISIBLE) {
            scheduleHide(FADE_TIMEOUT);
        }
        this.state = state;
    }

    /**
     * When a fade-out is running, it is cancelled and the fade-in starts from the animator's
     * current value. This way alpha continues from where it was instead of jumping back to 0.
     */
    public void show() {
        switch (animationState) {
            case ANIMATION_STATE_OUT:
                break;
            case ANIMATION_STATE_FADING_OUT:
                showHideAnimator.cancel();
                break;
            default:
                return;
        }
        animationState = ANIMATION_STATE_FADING_IN;
        showHideAnimator.setFloatValues((Float) showHideAnimator.getAnimatedValue(), 1);
        showHideAnimator.setDuration(500);
        showHideAnimator.setStartDelay(0);
        showHideAnimator.start();
    }

    // Check if the x, y are within the vertical thumb
    final boolean isPointInVerticalThumb(float x, float y) {
        // The vertical thumb occupies the left column in RTL and the right column otherwise.
        // Vertically it spans the center plus or minus half its height, halved as an integer, so a
        // height of 41 gives plus or minus 20.
        return (isLayoutRtl() ? x <= verticalThumbWidth : x >= viewWidth - verticalThumbWidth) && y >= verticalThumbCenterY - verticalThumbHeight / 2 && y <= verticalThumbCenterY + verticalThumbHeight / 2;
    }

    /**
     * The horizontal thumb lies in the bottom strip, within half its width of
     * horizontalThumbCenterX.
     */
    final boolean isPointInHorizontalThumb(float x, float y) {
        return y >= viewHeight - horizontalThumbHeight && x >= horizontalThumbCenterX - horizontalThumbWidth / 2 && x <= horizontalThumbCenterX + horizontalThumbWidth / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a press on a visible thumb starts a drag and claims the gesture. While dragging,
        // every event is claimed, so onTouchEvent receives the rest of the gesture.
        if (state == STATE_VISIBLE) {
            final boolean insideVerticalThumb = isPointInVerticalThumb(ev.getX(), ev.getY());
            final boolean insideHorizontalThumb = isPointInHorizontalThumb(ev.getX(), ev.getY());
            if (ev.getAction() == MotionEvent.ACTION_DOWN && (insideVerticalThumb || insideHorizontalThumb)) {
                if (!insideVerticalThumb) {
                    if (insideHorizontalThumb) {
                        dragState = DRAG_X;
                        lastTouchX = (int) ev.getX();
                    }
                } else if (!insideHorizontalThumb) {
                    dragState = DRAG_Y;
                    lastTouchY = (int) ev.getY();
                } else {
                    // A press inside both thumbs, where they overlap in the corner, drags
                    // horizontally.
                    dragState = DRAG_X;
                    lastTouchX = (int) ev.getX();
                }
                setState(STATE_DRAGGING);
                return true;
            }
        } else if (state == STATE_DRAGGING) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent me) {
        // Nothing is handled while the scrollbar is gone.
        if (state == STATE_GONE) {
            return;
        }
        // ACTION_DOWN repeats the intercept hit test, so a press can start a drag here too.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            final boolean insideVerticalThumb = isPointInVerticalThumb(me.getX(), me.getY());
            final boolean insideHorizontalThumb = isPointInHorizontalThumb(me.getX(), me.getY());
            if (insideVerticalThumb || insideHorizontalThumb) {
                if (!insideVerticalThumb) {
                    if (insideHorizontalThumb) {
                        dragState = DRAG_X;
                        lastTouchX = (int) me.getX();
                    }
                } else if (!insideHorizontalThumb) {
                    dragState = DRAG_Y;
                    lastTouchY = (int) me.getY();
                } else {
                    dragState = DRAG_X;
                    lastTouchX = (int) me.getX();
                }
                setState(STATE_DRAGGING);
            }
        } else if (me.getAction() == MotionEvent.ACTION_UP && state == STATE_DRAGGING) {
            // A release clears the drag and returns to visible, which makes setState schedule the
            // 1200 ms hide.
            lastTouchY = 0;
            lastTouchX = 0;
            setState(STATE_VISIBLE);
            dragState = 0;
        } else if (me.getAction() == MotionEvent.ACTION_MOVE && state == STATE_DRAGGING) {
            // Each move calls show() again, so a scrollbar that had begun fading comes back during
            // the drag.
            show();
            if (dragState == DRAG_X) {
                final float x = me.getX();
                // The finger is clamped into [touchSlop, viewWidth - touchSlop], and the range
                // array records the same span for computeScrollDelta.
                final float left = horizontalRange[0] = touchSlop;
                final float right = horizontalRange[1] = viewWidth - touchSlop;
                final float movedX = Math.max(left, Math.min(right, x));
                // A move that puts the finger within 2 px of the thumb center is ignored, and
                // lastTouchX is not updated.
                if (Math.abs(horizontalThumbCenterX - movedX) < 2) {
                    return;
                }
                final int scrollTo = computeScrollDelta(lastTouchX, movedX, horizontalRange, recyclerView.computeHorizontalScrollRange(), recyclerView.computeHorizontalScrollOffset(), viewWidth);
                if (scrollTo != 0) {
                    recyclerView.scrollBy(scrollTo, 0);
                }
                lastTouchX = movedX;
            }
            if (dragState == DRAG_Y) {
                final float y = me.getY();
                final float top = verticalRange[0] = touchSlop;
                final float bottom = verticalRange[1] = viewHeight - touchSlop;
                final float movedY = Math.max(top, Math.min(bottom, y));
                // Same 2 px dead zone as the horizontal case, measured against the vertical thumb
                // center.
                if (Math.abs(verticalThumbCenterY - movedY) < 2) {
                    return;
                }
                final int scrollTo = computeScrollDelta(lastTouchY, movedY, verticalRange, recyclerView.computeVerticalScrollRange(), recyclerView.computeVerticalScrollOffset(), viewHeight);
                if (scrollTo != 0) {
                    recyclerView.scrollBy(0, scrollTo);
                }
                lastTouchY = movedY;
            }
        }
    }

    /**
     * Maps finger travel across the usable span to content scroll. With range [8, 992] the span is
     * 984; content of 5000 in a view of 1000 gives a scrollable distance of 4000. Moving from 100
     * to 346 is 25%, so the scroll is 1000 px. From offset 2000 the new offset 3000 lies inside
     * [0, 4000), so 1000 is returned. From offset 3500 it would be 4500, and the whole step is
     * dropped as 0 rather than clamped.
     */
    private static int computeScrollDelta(float lastTouch, float touch, int[] range, int scrollRange, int scrollOffset, int viewSize) {
        final int screenRange = range[1] - range[0];
        // A zero span, as when the view size equals twice touchSlop, returns 0 and avoids dividing
        // by zero.
        if (screenRange == 0) {
            return 0;
        }
        final int realRange = scrollRange - viewSize;
        final float percentage = (touch - lastTouch) / (float) screenRange;
        final int scrollTo = (int) (percentage * realRange);
        final int newOffset = scrollOffset + scrollTo;
        if (newOffset >= 0 && newOffset < realRange) {
            return scrollTo;
        }
        return 0;
    }

    /**
     * Requests to stop intercepting are ignored.
     */
    @Override
    public void onRequestDisallowIntercept() {
    }
}

/*
 * Treats the scroll position as a fraction of scrollRange, the child's overflow, and maps each
 * state to such a fraction in offsets. moveToState turns a fraction into pixels, scrolls there and
 * records the state. When a touch ends, nearestState picks the closest fraction allowed for the
 * current orientation and the view animates to it. Each scroll change reports the current fraction
 * to the listeners, paired with the state last set rather than the nearest one.
 */
package com.google.android.libraries.social.ui.views.expandingscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import unnamed.ExpansionListener;
import unnamed.ExpansionState;
import unnamed.ExpansionStates;

/**
 * A scroll view that rests in one of a few states, each at its own offset of the scroll range
 * (0 the top, 1 the end): EXPANDED at 0.5 and FULLY_EXPANDED at 1 unless set otherwise. A drag
 * that ends snaps to the nearest allowed state; the listeners hear drags, slides and state changes.
 */
public class ExpandingScrollView extends ScrollView {
    /**
     * init fills two defaults; setStateOffset adds or replaces a state's fraction.
     */
    private final EnumMap<ExpansionState, Float> offsets = new EnumMap<>(ExpansionState.class);
    private final List<ExpansionListener> listeners = new ArrayList<>();
    /**
     * While a set is null, nearestState treats every state as allowed in that orientation.
     */
    private ExpansionStates portraitStates;
    private ExpansionStates landscapeStates;
    /**
     * Changes only through moveToState.
     */
    private ExpansionState state = ExpansionState.EXPANDED;

    public ExpandingScrollView(Context context) {
        super(context);
        init();
    }

    public ExpandingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        offsets.put(ExpansionState.EXPANDED, 0.5f);
        offsets.put(ExpansionState.FULLY_EXPANDED, 1f);
    }

    /** The states allowed in portrait and in landscape. */
    public void setStates(ExpansionStates portrait, ExpansionStates landscape) {
        this.portraitStates = portrait;
        this.landscapeStates = landscape;
    }

    public void setStateOffset(ExpansionState state, float offset) {
        offsets.put(state, offset);
    }

    public void addListener(ExpansionListener listener) {
        listeners.add(listener);
    }

    public ExpansionState getState() {
        return state;
    }

    /** Moves to the state, smoothly when animate, and tells the listeners when it changes. */
    public void moveToState(ExpansionState newState, boolean animate) {
        // E.g. offset 0.5 with a range of 600 px scrolls to 300.
        int target = Math.round(offsets.get(newState) * scrollRange());
        if (animate) {
            smoothScrollTo(0, target);
        } else {
            scrollTo(0, target);
        }
        // The scroll runs even when the state is unchanged, so calling again re-snaps; listeners
        // hear only real changes.
        if (newState != state) {
            ExpansionState oldState = state;
            state = newState;
            // Iterates over a copy so a listener may add listeners during the callback without a
            // concurrent modification failure.
            for (ExpansionListener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(oldState, newState);
            }
        }
    }

    /** The same as moveToState. */
    public void j(ExpansionState newState, boolean animate) {
        moveToState(newState, animate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (ExpansionListener listener : new ArrayList<>(listeners)) {
                    listener.onDragStarted();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The scroll view handles the release first, and its result is returned after the
                // snap starts.
                boolean handled = super.onTouchEvent(event);
                for (ExpansionListener listener : new ArrayList<>(listeners)) {
                    listener.onDragEnded();
                }
                moveToState(nearestState(), true);
                return handled;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        int range = scrollRange();
        // E.g. top 150 of a range of 600 gives 0.25; a range of 0 gives 0 instead of dividing by
        // zero.
        float offset = range == 0 ? 0f : (float) top / range;
        for (ExpansionListener listener : new ArrayList<>(listeners)) {
            listener.onSlide(state, offset);
        }
    }

    private ExpansionState nearestState() {
        ExpansionStates allowed = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? landscapeStates : portraitStates;
        int range = scrollRange();
        float offset = range == 0 ? 0f : (float) getScrollY() / range;
        ExpansionState nearest = state;
        // Strict less-than keeps the earliest state in enum order on a tie; if no state is
        // allowed, the current one is returned.
        float best = Float.MAX_VALUE;
        for (ExpansionState candidate : ExpansionState.values()) {
            if (allowed != null && !allowed.contains(candidate)) {
                continue;
            }
            float distance = Math.abs(offsets.get(candidate) - offset);
            if (distance < best) {
                best = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }

    private int scrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        // E.g. a 1000 px child in a 500 px view with 20 px top and bottom padding gives 540; a
        // shorter child gives 0.
        return Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }
}

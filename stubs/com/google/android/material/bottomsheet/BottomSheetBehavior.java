// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (not fetched): keeps
// the state of one sheet view (shown, or hidden below its bottom edge) and slides the view there,
// telling its callbacks of each new state and of the sheet settling in its place.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import unnamed.DragHelper;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    /** Told when the sheet's state changes and when the sheet is laid out in its place. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public void onSlide(View bottomSheet, float slideOffset) {
        }

        public void onLayout(View bottomSheet) {
        }
    }

    private final V view;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    public int state = STATE_EXPANDED;
    /** Moves the sheet while it settles after a drag; null while none was set up. */
    public DragHelper viewDragHelper;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    /** The behaviour of a sheet view, made on first use. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public int getState() {
        return state;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    public void setState(int newState) {
        boolean changed = state != newState;
        state = newState;
        view.animate().cancel();
        if (newState == STATE_HIDDEN) {
            view.animate().translationY(view.getHeight())
                    .withEndAction(() -> {
                        view.setVisibility(View.INVISIBLE);
                        settled();
                    }).start();
        } else {
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(0).withEndAction(this::settled).start();
        }
        if (changed) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(view, newState);
            }
        }
    }

    /** Moves the sheet's view to where the state puts it, as a drag that ended there would. */
    public void startSettling(View child, int newState, boolean releasing) {
        setState(newState);
    }

    /** Takes the state that a settled drag ended in, telling the callbacks, without moving the view. */
    public void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, newState);
        }
    }

    private void settled() {
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onLayout(view);
        }
    }
}

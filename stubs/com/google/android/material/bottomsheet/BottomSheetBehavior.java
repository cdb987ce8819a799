// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (not fetched): keeps
// the state of one sheet view (shown, or hidden below its bottom edge) and slides the view there.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V view;
    private int state = STATE_EXPANDED;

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

    public void setState(int newState) {
        state = newState;
        view.animate().cancel();
        if (newState == STATE_HIDDEN) {
            view.animate().translationY(view.getHeight())
                    .withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0).start();
    }
}

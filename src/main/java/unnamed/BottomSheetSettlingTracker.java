package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet settling toward targetState, one animation frame at a time (TaskDispatcher
 * case 2 runs each step), until its drag helper stops.
 */
public final class BottomSheetSettlingTracker {
    public final BottomSheetBehavior behavior;
    private final View sheet;
    public int targetState;
    public boolean continueSettlingPosted;

    public BottomSheetSettlingTracker(BottomSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!continueSettlingPosted) {
            sheet.postOnAnimation(new TaskDispatcher(this, 2));
            continueSettlingPosted = true;
        }
    }
}

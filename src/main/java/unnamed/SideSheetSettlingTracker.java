package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Keeps a side sheet settling toward targetState, one animation frame at a time (TaskDispatcher
 * case 6 runs each step), until its drag helper stops.
 */
public final class SideSheetSettlingTracker {
    public final SideSheetBehavior behavior;
    private final View sheet;
    public int targetState;
    public boolean continueSettlingPosted;

    public SideSheetSettlingTracker(SideSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!continueSettlingPosted) {
            sheet.postOnAnimation(new TaskDispatcher(this, 6));
            continueSettlingPosted = true;
        }
    }
}

package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Told of a bottom sheet's state changes, and when the sheet has settled in its place.
 */
public abstract class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onSettled(View bottomSheet);

    @Override
    public final void onLayout(View bottomSheet) {
        onSettled(bottomSheet);
    }
}

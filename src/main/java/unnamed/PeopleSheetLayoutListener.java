package unnamed;

import android.view.View;

/**
 * Follows the layout of the smart-profile people sheet (kind 5): when the sheet's height changes
 * (its cards load), the sheet is expanded again so that it shows whole. (A role that stood under
 * the name LayoutChangeDispatcher.)
 */
final class PeopleSheetLayoutListener implements View.OnLayoutChangeListener {
    private final PeopleSheetFragment fragment;
    private final int kind;

    PeopleSheetLayoutListener(PeopleSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            fragment.expandSheet();
        }
    }
}

/*
 * Bottom-sheet state listener for PeopleSheetFragment that finishes the fragment's activity on
 * state 5 and ignores the settled event.
 */
package unnamed;

import android.view.View;

final class PeopleSheetCallback extends SheetStateCallback {
    final PeopleSheetFragment controller;

    public PeopleSheetCallback(PeopleSheetFragment controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // State 5 closes the sheet.
        if (newState == 5) {
            controller.finishActivity();
        }
    }

    @Override
    public final void onSettled(View bottomSheet) {
    }
}

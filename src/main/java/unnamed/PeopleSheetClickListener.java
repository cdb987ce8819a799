package unnamed;

import android.view.View;

/**
 * A click on the people sheet's own surface (kind 15): taken by the sheet, so that it does not
 * reach the scrim behind it, whose click closes the sheet. (A role that stood under the name
 * ClickDispatcher.)
 */
final class PeopleSheetClickListener implements View.OnClickListener {
    private final PeopleSheetFragment fragment;
    private final int kind;

    PeopleSheetClickListener(PeopleSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}

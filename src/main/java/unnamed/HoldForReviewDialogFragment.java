package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Asks a square's moderator whose posts to hold for review: new members' or everyone's. The
 * choice is sent as a ReviewTypeEvent when the dialog is confirmed.
 */
public final class HoldForReviewDialogFragment extends BaseAndroidFragment {
    /** The checked choice, in the order of the items: 0 new members, 1 everyone. */
    public int selection;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selection = savedInstanceState.getInt("selection");
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        builder.setTitle(getString(R.string.squares_hold_for_review_dialog_title));
        CharSequence[] choices = {
            getString(R.string.squares_hold_for_review_new_members),
            getString(R.string.squares_hold_for_review_all_members)
        };
        builder.setSingleChoiceItems(choices, selection, new DialogClickListener(this, 4));
        builder.setPositiveButton(getString(android.R.string.ok), new DialogClickListener(this, 5));
        builder.setNegativeButton(getString(android.R.string.cancel), DialogNoOps.CANCEL);
        return builder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selection", selection);
    }
}

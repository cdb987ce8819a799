/*
 * Two-choice dialog for square membership. Its index, 0 or 1, comes from saved state or arguments
 * and changes as the user picks items. On the positive button it dispatches a profile action
 * tagged for the chosen option, then calls onOptionOne for index 1 or onOptionTwo for index 0. The
 * negative button only dismisses.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public final class SquareMembershipDialogFragment extends AlertDialogBaseFragment implements DialogInterface.OnClickListener {
    private MembershipCallback mCallback;
    private int mSelectedIndex;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on first creation, so a recreated fragment does not attach and show again.
        if (savedInstanceState == null) {
            View activityRoot = getActivity().findViewById(android.R.id.content);
            ViewUtils2.attachVisualElement(activityRoot, new ActionSpec(VisualElements.MEMBERSHIP_DIALOG));
            DefaultsApplier.showProfileCircle(activityRoot, -1);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle intentBundle = getArguments();
        // Saved state wins over arguments. With neither, the index stays 0.
        if (savedInstanceState != null) {
            this.mSelectedIndex = savedInstanceState.getInt("index", 0);
        } else if (intentBundle != null) {
            this.mSelectedIndex = intentBundle.getInt("index", 0);
        }
        // Only 0 and 1 are accepted.
        Preconditions.checkArgument(this.mSelectedIndex == 0 ? true : this.mSelectedIndex == 1);
        FragmentActivity activity = getActivity();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage(2132020199);
        // Index 0 is the first string and index 1 the second; the current index is preselected.
        builder.setSingleChoiceItems(new CharSequence[]{getString(2132020202), getString(2132020198)}, this.mSelectedIndex, this);
        builder.setPositiveButton(2132018984, this);
        builder.setNegativeButton(2132017481, this);
        // Back and outside touches do not close it, so a button must be used.
        builder.setCancelable(false);
        return builder.create();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback must be bound before onClick, which uses it.
        this.mCallback = this.binder.get(MembershipCallback.class);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", this.mSelectedIndex);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // -2 is the negative button and -1 the positive one.
            case -2:
                dialog.dismiss();
                return;
            case -1:
                View decorView = getActivity().findViewById(android.R.id.content);
                if (this.mSelectedIndex == 1) {
                    SharingOptions options = new SharingOptions();
                    options.setActionSpec(new ActionSpec(VisualElements.MEMBERSHIP_OPTION_ONE));
                    options.setView(decorView);
                    DefaultsApplier.dispatchProfileAction(this.accountHandle, 4, options);
                    this.mCallback.onOptionOne();
                } else {
                    SharingOptions options = new SharingOptions();
                    options.setActionSpec(new ActionSpec(VisualElements.MEMBERSHIP_OPTION_TWO));
                    options.setView(decorView);
                    DefaultsApplier.dispatchProfileAction(this.accountHandle, 4, options);
                    this.mCallback.onOptionTwo();
                }
                dialog.dismiss();
                return;
            default:
                // Non-negative values are list item indexes. The choice is only stored until the
                // positive button acts on it.
                if (which >= 0) {
                    this.mSelectedIndex = which;
                    return;
                }
                return;
        }
    }
}

package unnamed;

import android.view.View;

import j$.util.Optional;

/**
 * Work that a background callback hands to the UI thread. Kind 18 (MultiTaskCallback kind 9):
 * shows the label of a person's availability (local time, next free time) in the people sheet's
 * status line.
 */
public final class UiRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public UiRunnable(SmartProfileController controller, Optional label, int kind) {
        this.kind = kind;
        this.target = controller;
        this.argument = label;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                PeopleSheetFragment fragment = ((SmartProfileController) target).fragment;
                fragment.statusView.setText((String) ((Optional) argument).get());
                fragment.statusView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

package unnamed;

import android.view.View;

/**
 * A click on a view of a fragment peer, dispatched by kind. Kind 18: the OK button of the comment
 * +1 list dialog closes the dialog.
 */
public final class PeerAction implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public PeerAction(CircleListener target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 18:
            default:
                ((BaseAndroidFragment) ((CircleListener) target).owner).dismiss();
                return;
        }
    }
}

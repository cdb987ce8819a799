package unnamed;

import android.view.View;

/**
 * The click listener of several small views, chosen by the case number that its owner gives (and,
 * where two owners share a number, by the owner's type).
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final int caseId;
    private final Object owner;

    public IndexedClickListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (caseId == 15 && owner instanceof CommentDeleteReportAndBlockDialogPeer) {
            // The dialog's check box: the logged action follows its new state.
            ((CommentDeleteReportAndBlockDialogPeer) owner).updateCheckBoxAction();
            return;
        }
        throw new IllegalStateException("No click handler for case " + caseId);
    }
}

/*
 * Routes a tapped list row to the alert's click listener, passing the dialog callback and the row
 * position, then dismisses the dialog unless single-choice mode is on, in which case the dialog
 * stays open after the tap.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final AlertParams builder;
    final AlertDialogController dialog;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        builder.mOnClickListener.onClick(this.dialog.callback, position);
        if (!builder.mIsSingleChoice) {
            this.dialog.callback.dismiss();
        }
    }

    public DialogItemClickListener(AlertParams builder, AlertDialogController dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }
}

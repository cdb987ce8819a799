package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A single tap reports the position to the click listener; unless the list is single choice, the
 * dialog is dismissed afterward.
 */
final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogParams builder;
    final AlertDialogController dialog;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        builder.onClickListener.onClick(this.dialog.callback, position);
        if (!builder.isSingleChoice) {
            this.dialog.callback.dismiss();
        }
    }

    public DialogItemClickListener(DialogParams builder, AlertDialogController dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }
}

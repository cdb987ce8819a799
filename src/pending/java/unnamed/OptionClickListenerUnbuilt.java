package unnamed;

import android.view.View;

/**
 * OptionClickListener's type 1 (selecting an item of a dialog) and its constructor, which nothing
 * calls; kept until the dialog that owns the logger, dialog, callback and fragment is written.
 */
public final class OptionClickListenerUnbuilt implements View.OnClickListener {
    private final int type;
    final Object target;
    final int index;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                {
                    Object target = this.target;
                    int index = this.index;
                    ItemClickHandler handler = (ItemClickHandler) target;
                    handler.logger.log(4, view);
                    handler.dialog.dismiss();
                    handler.callback.onItemSelected(handler.fragment.getAccount(), index);
                    return;
                }
        }
    }

    public OptionClickListenerUnbuilt(ItemClickHandler target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

}

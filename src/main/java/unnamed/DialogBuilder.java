package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * An alert dialog builder. Its steps build the "nobrowser" dialog: configure gives the message that
 * no app can open the link, applyStyle the button that closes it, applyAnimation lets back or a
 * touch outside close it too.
 */
public final class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public final void configure() {
        setMessage(R.string.no_browser_found);
    }

    public final void applyStyle() {
        setPositiveButton(getContext().getString(android.R.string.ok), null);
    }

    public final void applyAnimation() {
        setCancelable(true);
    }

    public final Dialog build() {
        return create();
    }
}

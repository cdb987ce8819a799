package unnamed;

import android.view.View;

/** Gives a view the action to run when it is held. */
public final class TooltipHelper {
    private TooltipHelper() {
    }

    public static void attach(View view, LongClickListener listener) {
        view.setOnLongClickListener(listener);
    }
}

/*
 * Turns one of these int codes into the matching change on a view: a visibility setting, or
 * removal from its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The states that a fragment operation leaves its view in: 1 removed, 2 visible, 3 gone, 4 invisible. */
public final class OperationState {
    public static final int REMOVED = 1;
    public static final int VISIBLE = 2;
    public static final int GONE = 3;
    public static final int INVISIBLE = 4;

    private OperationState() {}

    public static void applyState(int state, View view) {
        switch (state) {
            case REMOVED:
                // Removal needs a ViewGroup parent; a view that is already detached, or whose
                // parent is not a ViewGroup, is left as is.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                return;
            // Any code outside 1 to 4 throws.
            default:
                throw new IllegalArgumentException("Unknown operation state " + state);
        }
    }
}

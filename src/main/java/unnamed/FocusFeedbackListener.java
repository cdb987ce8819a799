/*
 * Focus listener whose type 0 calls DefaultsApplier.showProfileCircle(view, 10) each time a view
 * gains focus; every other type does nothing.
 */
package unnamed;

import android.view.View;

public final class FocusFeedbackListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction; only 0 acts.
     */
    private final int type;

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (type) {
            case 0:
                if (z) {
                    DefaultsApplier.showProfileCircle(view, 10);
                }
                return;
            default:
                return;
        }
    }

    public FocusFeedbackListener(int type) {
        this.type = type;
    }
}

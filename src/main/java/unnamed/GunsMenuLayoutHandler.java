/*
 * Asks the filter menu for a new layout pass when a watched row changes height.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.notifications.ui.GunsMenuView;

/** Lays the filter menu out again when its rows change size. */
public final class GunsMenuLayoutHandler implements View.OnLayoutChangeListener {
    private final GunsMenuView menu;

    public GunsMenuLayoutHandler(GunsMenuView menu) {
        this.menu = menu;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // A row moved from 0–40 to 10–50 keeps its height of 40 and is skipped; width changes are
        // never checked.
        if (bottom - top != oldBottom - oldTop) {
            menu.requestLayout();
        }
    }
}

package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.social.notifications.ui.GunsMenuView;

/** Run after the filter menu toggles: focuses the clicked row for accessibility, when given. */
public final class GunsMenuPostAction implements Runnable {
    private final GunsMenuView menu;
    private final View row;

    public GunsMenuPostAction(GunsMenuView menu, View row) {
        this.menu = menu;
        this.row = row;
    }

    @Override
    public void run() {
        if (row != null) {
            row.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}

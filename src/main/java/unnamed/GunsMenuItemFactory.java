package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** The rows of the notifications filter menu, and its accessibility announcements. */
public final class GunsMenuItemFactory {
    private final Context context;

    public GunsMenuItemFactory(Context context) {
        this.context = context;
    }

    /** Moves accessibility focus to the opened menu, when there is one to focus. */
    public static void announceExpanded(View menu) {
        if (menu != null) {
            menu.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}

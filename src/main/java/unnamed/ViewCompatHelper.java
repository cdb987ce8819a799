/*
 * Static helpers for View. At class load it finds View's computeFitSystemWindows(Rect, Rect) by
 * reflection, makes it accessible and records whether the SDK level is 27 or higher. The other
 * methods pass calls straight to View, ListView or RtlUtils.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewCompatHelper {

    /**
     * Null when the lookup throws NoSuchMethodException, so callers must check it before invoking.
     */
    public static Method computeFitSystemWindowsMethod;
    public static final boolean SDK_AT_LEAST_27 = Build.VERSION.SDK_INT >= 27;

    static {
        try {
            computeFitSystemWindowsMethod =
                    View.class.getDeclaredMethod(
                            "computeFitSystemWindows", Rect.class, Rect.class);
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // Ignored: the method stays null when not found.
        }
    }

    public static boolean isRtl(View view) {
        // Any direction other than RTL, LTR included, returns false.
        return RtlUtils.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    /** Runs the task on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable task) {
        view.postOnAnimation(task);
    }

    /** Scrolls the list by y pixels. */
    public static void scrollListBy(android.widget.ListView listView, int y) {
        listView.scrollListBy(y);
    }
}

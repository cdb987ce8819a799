package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

/** The bounds of the window that a context shows in. */
public final class WindowBoundsHelper {
    private WindowBoundsHelper() {
    }

    public static Rect currentBounds(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getCurrentWindowMetrics().getBounds();
    }
}

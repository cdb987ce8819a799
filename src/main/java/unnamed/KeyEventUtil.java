package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Key events offered to handlers before the view hierarchy sees them. */
public final class KeyEventUtil {
    private KeyEventUtil() {
    }

    /**
     * True when a handler attached ahead of the hierarchy took the event. The framework runs
     * the views' unhandled-key listeners itself, so none is attached here and none takes it.
     */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }
}

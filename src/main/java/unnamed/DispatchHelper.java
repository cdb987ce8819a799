package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/** Dispatches a key event as an activity's own dispatchKeyEvent would. */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    /**
     * Hands the event to the component's default dispatch (the window, then the activity's key
     * callbacks); root and activity are the decor view and the activity that it belongs to.
     */
    public static boolean dispatchKeyEvent(KeyEventDispatcherComponent component, View root,
            Activity activity, KeyEvent event) {
        if (component == null) {
            return false;
        }
        return component.onActivityResultEvent(event);
    }
}

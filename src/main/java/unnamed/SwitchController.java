package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window below an anchor (a drop-down). While a press is held inside the
 * popup, or its list is scrolled by touch, the popup stops making room for the input method and
 * is laid out again (MultiTouchListener and DelegatingScrollListener, kind 1); a selected row shows
 * the list's selection again (ItemSelectionListener, kind 1).
 */
public final class SwitchController {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether the list hides its selection, as it does while the user types. */
    public boolean listSelectionHidden;
    public final Runnable resizePopupRunnable = new Runnable() {
        @Override
        public void run() {
            if (popup.isShowing()) {
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                popup.update();
            }
        }
    };

    public SwitchController(PopupWindow popup) {
        this.popup = popup;
    }

    public final boolean isInputMethodNotNeeded() {
        return popup.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
    }
}

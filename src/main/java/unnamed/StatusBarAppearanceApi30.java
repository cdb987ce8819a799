/*
 * Toggles the light-status-bar appearance through the window's insets controller; with no
 * controller it does nothing.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 and up: light status bars through the window's insets controller.
 */
public class StatusBarAppearanceApi30 extends StatusBarAppearance {
    public StatusBarAppearanceApi30(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            return;
        }
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask confines the change to this one bit, so false clears it and the other
        // appearance bits stay.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}

package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 and up: light status bars through the window's insets controller.
 */
public class afo extends afl {
    public afo(Window window) {
        super(window);
    }

    @Override
    public void e(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            return;
        }
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}

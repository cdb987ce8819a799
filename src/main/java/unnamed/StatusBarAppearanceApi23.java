/*
 * Sets or clears only the light-status-bar bit of the decor view's system UI flags, keeping the
 * other flags as they were read.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * API 23 to 25: light status bars through the decor view's system UI flag.
 */
public class StatusBarAppearanceApi23 extends StatusBarAppearance {
    public StatusBarAppearanceApi23(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            // The light flag takes effect only when the window draws its bar backgrounds and the
            // status bar is not translucent, so both are arranged first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

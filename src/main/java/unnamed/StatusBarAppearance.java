package unnamed;

import android.view.Window;

/**
 * Sets whether the status bar shows dark icons for a light background. Before API 23 the status
 * bar has no light mode, so this one leaves it as it is; the subclasses serve the later levels.
 */
public class StatusBarAppearance {
    protected final Window window;

    public StatusBarAppearance(Window window) {
        this.window = window;
    }

    public void setAppearanceLightStatusBars(boolean light) {
    }
}

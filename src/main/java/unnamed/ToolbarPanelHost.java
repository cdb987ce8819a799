package unnamed;

import android.view.Window;

/**
 * An action bar that a toolbar shows (PanelMenuCallback's owner): the bar, whose pop-ups close with
 * its menu, and the window callback that hears the menu open and close (panel 108, the action
 * bar's).
 */
public final class ToolbarPanelHost {
    public final ActionBarBase decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarPanelHost(ActionBarBase decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}

package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/**
 * The owner of an activity's day/night handling (PowerSaveReceiver follows the battery saver for
 * it): holds the context that its receivers register on and applies the mode again when the
 * battery saver is switched. It is also the window's delegate that DecorContentLayout hands key
 * events and outside touches to: it keeps the window's panels (menus) and closes them.
 */
public abstract class PowerSaveOwner {
    public final Context context;

    protected PowerSaveOwner(Context context) {
        this.context = context;
    }

    /** Applies the night mode that the battery saver's state now calls for. */
    public abstract void applyPowerSaveMode();

    /** Handles a key event of the window first; true when it was used. */
    public abstract boolean dispatchKeyEvent(KeyEvent event);

    /** The state of the window's panel with this feature id (0 is the options menu's). */
    public abstract PanelState getPanel(int featureId);

    /** Closes the panel; with doCallback the window callback hears that it closed. */
    public abstract void closePanel(PanelState panel, boolean doCallback);
}

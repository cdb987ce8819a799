package unnamed;

import android.content.Context;

/**
 * The owner of an activity's day/night handling (PowerSaveReceiver follows the battery saver for
 * it): holds the context that its receivers register on and applies the mode again when the
 * battery saver is switched.
 */
public abstract class PowerSaveOwner {
    public final Context context;

    protected PowerSaveOwner(Context context) {
        this.context = context;
    }

    /** Applies the night mode that the battery saver's state now calls for. */
    public abstract void applyPowerSaveMode();
}

/*
 * Applies location defaults by dispatching one SharingOptions, passing account -1. That
 * SharingOptions is built once in the static initializer with the LOCATION_DEFAULTS action and
 * shared by every call.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class LocationDefaultsInitializer implements DefaultsInitializer {
    private static final SharingOptions sharingOptions;

    static {
        SharingOptions options = new SharingOptions();
        options.setAction(new ActionSpec(LocationActionIds.LOCATION_DEFAULTS));
        sharingOptions = options;
    }

    @Override
    public final void applyDefaults(Context context) {
        DefaultsApplier.dispatchProfileAction(context, -1, sharingOptions);
    }

}

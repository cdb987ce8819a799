/*
 * Screen that shows a square's volume settings. It builds a SquareSettingsModel from its arguments
 * in run and hands it to a preference helper to display.
 */
package unnamed;

public final class SquareVolumeFragment extends ActionFragment implements PrefsCallback {
    private final PreferenceFragmentHelper controller ;
    private SquareSettingsModel settings;

    public SquareVolumeFragment() {
        // The helper is created and registered in the constructor, before run uses it.
        PreferenceFragmentHelper controller = new PreferenceFragmentHelper(this, this.lifecycleDispatcher);
        controller.register(moduleRegistry);
        this.controller = controller;

    }

    @Override
    public final void run() {
        settings = new SquareSettingsModel();
        // Both keys are read from the fragment arguments, which must be set; a missing flag reads
        // as false.
        settings.squareId = getArguments().getString("square_id");
        settings.forceRefresh = getArguments().getBoolean("force_refresh");
        controller.showFragment(settings);
    }


}

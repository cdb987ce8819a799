package unnamed;

import android.os.Bundle;

/** A settings screen whose content comes from the controller that the subclass makes. */
public abstract class SettingsHostActivity extends BasePreferenceActivity {
    protected SettingsController controller;

    protected abstract SettingsController createController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = createController();
        controller.onCreate(this, savedInstanceState);
    }
}

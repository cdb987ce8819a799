package unnamed;

import android.os.Bundle;

/** What a settings screen (SettingsHostActivity) shows: it fills the host's preferences. */
public abstract class SettingsController {
    public abstract void onCreate(SettingsHostActivity host, Bundle savedInstanceState);
}

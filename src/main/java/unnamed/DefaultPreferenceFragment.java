package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The preference host of a settings screen that shows one section of the settings: the section
 * that the launching intent names under "section_id" (none: the top section), as
 * GstsSettingsPresenter reads it.
 */
public final class DefaultPreferenceFragment extends ActionFragment implements PrefsCallback {
    private final PreferenceFragmentHelper helper =
            new PreferenceFragmentHelper(this, this.lifecycleDispatcher);

    /** The fragment's arguments for the screen that the intent launched: its section. */
    public static Bundle buildArgs(Intent intent) {
        Bundle arguments = new Bundle();
        arguments.putString("section_id", intent == null ? null : intent.getStringExtra("section_id"));
        return arguments;
    }

    @Override
    public final void run() {
        Bundle arguments = getArguments();
        this.helper.showFragment(SettingsFragment.newInstance(
                arguments == null ? null : arguments.getString("section_id")));
    }

    @Override
    protected final void registerModules(Bundle bundle) {
        super.registerModules(bundle);
        this.moduleRegistry.bind(PreferenceScreenProvider.class, this.helper);
    }
}

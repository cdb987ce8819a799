/*
 * Adds a settings switch for the custom-tabs opt-in, but only when a ContentSink is registered and
 * reports ready. The switch uses the same preference key that CustomTabsSettings.isUserEnabled
 * reads, so CustomTabsController.isRunning follows it.
 */
package unnamed;

import android.content.Context;

public final class CustomTabsOptInDialog extends BaseFragment implements MenuHost {
    private final ActionPresenter presenter;

    public CustomTabsOptInDialog() {
        this.presenter = new ActionPresenter(this, this.lifecycle);
        new TracingHelper(ConstantsGroupT.CUSTOM_TABS_SETTING).bindTo(this.binder);
    }

    @Override
    public void loadPreferences() {
        final ContentSink contentSink = ComponentRegistry.getOptional(this.context, ContentSink.class);
        // With no sink, or a sink that is not ready, the screen gets no switch.
        if (contentSink == null || !contentSink.isReady()) {
            return;
        }
        final PreferenceBuilder preferenceBuilder = new PreferenceBuilder(this.context);
        final CustomTabsSettings customTabsSettings = new CustomTabsSettings(this.context);
        final String title = this.getString(2132017964);
        final String summary = this.getString(2132017963);
        final SwitchPreference preference = new SwitchPreference((Context) preferenceBuilder.owner);
        preference.setTitle(title);
        preference.setSummary(summary);
        preference.setKey("com.google.android.apps.plus.customtabs.settings.user_enabled_key");
        // The initial state is the stored value, which defaults to true.
        preference.setChecked(customTabsSettings.isUserEnabled());
        preference.changeListener = new PreferenceChangeHandler(this, 1);
        this.presenter.addPreference(preference);
    }
}

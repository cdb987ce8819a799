/*
 * Preference fragment holding one visible, enabled checkbox keyed stream_video_preference, whose
 * change predicate always returns true; loadPreferences builds the checkbox and hands it to the
 * presenter.
 */
package unnamed;

public final class StreamVideoPreferenceFragment extends BaseFragment implements MenuHost {
    private final ActionPresenter presenter = new ActionPresenter(this, this.lifecycle);

    @Override
    public final void loadPreferences() {
        ActionItem newCheckBoxPreference = new PreferenceBuilder(this.context).newCheckBoxPreference(getString(2132019444), null);
        newCheckBoxPreference.setKey("stream_video_preference");
        newCheckBoxPreference.visible = true;
        newCheckBoxPreference.enabled = true;
        newCheckBoxPreference.changeListener = new AlwaysTruePredicate();
        this.presenter.addPreference(newCheckBoxPreference);
    }
}

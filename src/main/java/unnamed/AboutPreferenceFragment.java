package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * The about screen's links: the privacy policy and the terms of service that the screen's intent
 * names ("privacy_uri", "terms_uri", as AboutLinkClickHandler gives them), each opened by a tap.
 */
public final class AboutPreferenceFragment extends BaseFragment implements MenuHost {
    private final ActionPresenter presenter = new ActionPresenter(this, this.lifecycle);

    @Override
    public final void loadPreferences() {
        // The host's context: its registry gives the screen that the links go on.
        PreferenceBuilder builder = new PreferenceBuilder(this.parentFragment.getContext());
        Intent intent = getActivity().getIntent();
        addLink(builder, R.string.about_privacy_policy, intent.getStringExtra("privacy_uri"));
        addLink(builder, R.string.about_terms_of_service, intent.getStringExtra("terms_uri"));
    }

    private void addLink(PreferenceBuilder builder, int title, String uri) {
        if (uri != null) {
            this.presenter.addPreference(builder.newIntentPreference(getString(title), null,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
        }
    }
}

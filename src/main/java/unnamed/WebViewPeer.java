/*
 * Activity-side peer that reads the URL and title extras, then registers back-press handling and
 * account callbacks. On account change it builds a settings proto, attaches it with the profile to
 * a new WebViewFragment, swaps that fragment into the content view, and gives its toolbar to the
 * activity. An account error finishes the activity, and having no account runs a cleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.webview.WebViewActivity;
import com.google.android.apps.plus.webview.WebViewActivityPeer$BackPressedListener;

public final class WebViewPeer implements ActivityCallbacks {

	public final WebViewActivity activity;
	private final String title;
	private final String url;
	public WebViewFragment fragment;

	public WebViewPeer(WebViewActivity activity,
			EventRegistry callbackRegistry, ActivityController activityInitiator) {
		this.activity = activity;
		// Both extras are read from the intent's extras bundle, which the launching intent must
		// carry.
		this.url = activity.getIntent().getExtras().getString("url_to_load_arg");
		this.title = activity.getIntent().getExtras().getString("app_bar_title_arg");
		activity.backPressDispatcher.addOnBackPressedCallback(new WebViewActivityPeer$BackPressedListener(this)::onBackPressed);
		activityInitiator.addBackPressHandler(new BackPressHandler(this, 3));
		activityInitiator.start();
		callbackRegistry.register(this);
	}

	@Override
	public final void onAccountError() {
		activity.finish();
	}

	@Override
	public final void onAccountChanged(FragmentRequest request) {
		MessageBuilder settingsBuilder = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
		String url = this.url;

		// The builder's instance may be shared, so it is copied before each mutation.
		if (!settingsBuilder.instance.isMutable()) {
			settingsBuilder.copyOnWrite();
		}

		SettingsMessage settingsMessage = (SettingsMessage) settingsBuilder.instance;
		// getClass() throws on a null url or title before either is stored.
		url.getClass();
		// Bit 1 is set along with name. Bit 2 is set below along with description.
		settingsMessage.version = 1 | settingsMessage.version;
		settingsMessage.name = url;

		String title = this.title;

		if (!settingsBuilder.instance.isMutable()) {
			settingsBuilder.copyOnWrite();
		}

		SettingsMessage settingsMessage2 =
				(SettingsMessage) settingsBuilder.instance;
		title.getClass();
		settingsMessage2.version |= 2;
		settingsMessage2.description = title;
		SettingsMessage message =
				(SettingsMessage) settingsBuilder.build();
		ProfileData profile = request.getProfileData();
		// Each account change creates a fresh fragment. The new fragment replaces any earlier one
		// in the content view.
		WebViewFragment fragment = new WebViewFragment();
		// Arguments are initialized first so the profile and the proto argument have a bundle to
		// go into.
		ContextUnwrapper.initializeArguments(fragment);
		ComponentContextManager.setProfileData(fragment, profile);
		ContextUnwrapper.putArgument(fragment, message);
		this.fragment = fragment;
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		transaction.replace(android.R.id.content, this.fragment);
		// Committed at once: the fragment's peer and toolbar are read right below.
		transaction.commitNow();
		activity.setToolbar(this.fragment.getPeer().toolbar);
	}

	@Override
	public final void onAccountLoading() {
	}

	@Override
	public final void onNoAccount() {
		ActivityUtil.runCleanup(this);
	}
}

/*
 * Holds three fixed lists of preference key strings, built once when the class loads and shared by
 * every reader.
 */
package unnamed;

public final class PreferenceKeys {

	public static final ImmutableList USER_ENABLED_KEYS;
	public static final ImmutableList NOTIFICATION_KEYS;
	public static final ImmutableList SYNC_STATE_KEYS;

	static {
		// All three lists are assigned in this one static block, so none is null once the class is
		// initialized.
		USER_ENABLED_KEYS = ImmutableList.of("com.google.android.apps.plus.customtabs.settings.user_enabled_key", "com.google.android.libraries.social.media.settings.MediaSettings.low_bandwidth_key");
		NOTIFICATION_KEYS = ImmutableList.of("push_notifications", "notifications_vibrate", "notifications_upgraded", "collexion_home_page_active_tab", "ONBOARDING_COMPLETED", "gminus_lands_on_collextion");
		SYNC_STATE_KEYS = ImmutableList.of("acknowledged", "count", "last_accessed_time");
	}
}

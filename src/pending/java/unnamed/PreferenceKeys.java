package unnamed;

public final class PreferenceKeys {

	public static final ngu USER_ENABLED_KEYS;
	public static final ngu NOTIFICATION_KEYS;
	public static final ngu SYNC_STATE_KEYS;

	static {
		USER_ENABLED_KEYS = ngu.s("com.google.android.apps.plus.customtabs.settings.user_enabled_key", "com.google.android.libraries.social.media.settings.MediaSettings.low_bandwidth_key");
		NOTIFICATION_KEYS = ngu.w("push_notifications", "notifications_vibrate", "notifications_upgraded", "collexion_home_page_active_tab", "ONBOARDING_COMPLETED", "gminus_lands_on_collextion");
		SYNC_STATE_KEYS = ngu.t("acknowledged", "count", "last_accessed_time");
	}
}

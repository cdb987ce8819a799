package unnamed;

/**
 * The profile menu of a screen: the activity and its host, the profile shown, the menu navigator, the menu's configuration and the intents it starts.
 */
public final class ProfileMenuHandler {
    public final android.app.Activity activity;
    public final android.app.Activity hostActivity;
    public final ProfileData profileData;
    public final MenuNavigator menuNavigator;
    public final MenuConfig menuConfig;
    public final IntentProvider2 intentProvider;

    public ProfileMenuHandler(android.app.Activity activity, android.app.Activity hostActivity, ProfileData profileData, MenuNavigator menuNavigator, MenuConfig menuConfig, IntentProvider2 intentProvider) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.profileData = profileData;
        this.menuNavigator = menuNavigator;
        this.menuConfig = menuConfig;
        this.intentProvider = intentProvider;
    }
}

package unnamed;

/**
 * The event that tells a comment box which profile the viewer comments as: the settings give
 * whether the profile card shows, whether the profile is visible, and its label.
 */
public abstract class ProfileStateEvent implements Event {
    public abstract SettingsMessage5 getSettings();
}

package unnamed;

/** The notifications (Guns) filter of notifications that the settings turn off, one of GunsModule's list. */
public final class SettingsFilter implements GunsNotificationFilter {
}

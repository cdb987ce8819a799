package unnamed;

/** The legacy notifications' contribution, added by NotificationsLegacyModule. */
public enum NotificationsLegacyContribution implements Contribution {
    INSTANCE
}

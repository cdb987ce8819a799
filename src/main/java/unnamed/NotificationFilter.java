/*
 * Enum of four notification filters numbered 1 to 4; fromValue returns the matching constant, and
 * for any other number, such as 0, logs an error and returns null, which callers must handle.
 */
package unnamed;

/**
 * Constants that specify filters for Notifications.
 */
public enum NotificationFilter {
    IMPORTANT(1),
    UNREAD(2),
    OTHER(3),
    SYSTEM_TRAY(4);

    public final int value;

    private NotificationFilter(int value) {
        this.value = value;
    }

    public static NotificationFilter fromValue(int value) {
        switch (value) {
            case 1:
                return IMPORTANT;
            case 2:
                return UNREAD;
            case 3:
                return OTHER;
            case 4:
                return SYSTEM_TRAY;
        }

        MediaHelper.logError("NotificationFilter", Utils.appendNumber(value, "Unsupported NotificationFilter: "));
        return null;
    }
}

package unnamed;

/**
 * Constant names must match channel names exactly, since they are looked up with Enum.valueOf.
 */
public enum NotificationChannel2 implements NotificationChannelKind {
    DEFAULT, //0
    REENGAGE, //1
    ALERTS_LOW //2
}

package unnamed;

/**
 * A kind of notification channel; its name, with the account's id after it, is the channel's id.
 */
public interface NotificationChannelKind {
}

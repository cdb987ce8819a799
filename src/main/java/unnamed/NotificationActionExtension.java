package unnamed;

import java.util.List;

/**
 * Makes the action buttons of a notification from one entry of its settings; the app binds its
 * NotificationActionProviders under this class (ServiceModules), and NotificationPoster asks every
 * one in turn and takes the first non-empty list. ActionProvider is the same under its second name.
 */
public interface NotificationActionExtension {
    /** The actions for the notification of accountId with the given id, or null (or empty) for none. */
    List<NotificationButton> buildActions(int accountId, String notificationId, EntryDetails entryDetails);
}

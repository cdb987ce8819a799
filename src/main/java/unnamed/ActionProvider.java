package unnamed;

import java.util.List;

/**
 * Makes the action buttons of a notification from one entry of its settings (NotificationPoster
 * asks every registered one in turn and takes the first non-empty list).
 */
public interface ActionProvider {
    /** The actions for the notification of accountId with the given id, or null (or empty) for none. */
    List<NotificationAction> buildActions(int accountId, String notificationId, EntryDetails entryDetails);
}

package unnamed;

/** A notification of the People view; PeopleNotificationStore counts them. */
public final class PeopleNotification {
}

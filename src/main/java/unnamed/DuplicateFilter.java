package unnamed;

/** The notifications (Guns) filter of repeats of a notification, one of GunsModule's list. */
public final class DuplicateFilter implements GunsNotificationFilter {
}

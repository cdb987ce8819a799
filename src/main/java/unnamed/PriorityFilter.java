package unnamed;

/** The notifications (Guns) filter of notifications by their priority, one of GunsModule's list. */
public final class PriorityFilter implements GunsNotificationFilter {
}

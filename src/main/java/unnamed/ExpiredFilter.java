package unnamed;

/** The notifications (Guns) filter of expired notifications, one of GunsModule's list. */
public final class ExpiredFilter implements GunsNotificationFilter {
}

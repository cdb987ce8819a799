package unnamed;

/** The notifications (Guns) filter of notifications that the user muted, one of GunsModule's list. */
public final class MutedFilter implements GunsNotificationFilter {
}

package unnamed;

/** The notifications (Guns) filter of notifications of accounts that are not signed in, one of GunsModule's list. */
public final class AccountFilter implements GunsNotificationFilter {
}

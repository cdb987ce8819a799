package unnamed;

/**
 * Asks the pending-requests screen of a square to make the square require approval to join
 * (PendingRequestsEmptyViewController handles it).
 */
public final class PendingRequestsEvent extends ViewEvent {
}

package unnamed;

public interface NotificationQueue {

    /**
     * Gets the notifications of {@code accountId} for the given filter.
     */
    ActorResponse getNotifications(int accountId, NotificationFilter categories);

    /**
     * Drops the filter stored for the given account.
     */
    void clearFilter(int accountId);
}

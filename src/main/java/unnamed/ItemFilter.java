package unnamed;

/**
 * An interface for being able to filter Notification Items.
 */
public interface ItemFilter {

    /**
     * Returns true if the provided notification matches the filter.
     * Returns false if the provided notification fails the filter.
     */
    boolean matches(NotificationEntry notification);
}

package unnamed;

/**
 * Holds PollOptionItems and refreshes one when the item asks (PollOptionItem.refresh).
 */
public interface PollOptionOwner {
    void onOptionRefresh(PollOptionItem item);
}

package unnamed;

/**
 * The shared item filters of ItemFilters, one case each: 14 keeps every item, 15 keeps non-null
 * items, 16 keeps items without a key, 17 keeps items that carry a status.
 */
public final class ItemFilterImpl implements ItemFilter {
    private final int caseNumber;

    public ItemFilterImpl(int caseNumber) {
        this.caseNumber = caseNumber;
    }

    @Override
    public final boolean matches(NotificationEntry notification) {
        switch (caseNumber) {
            case 14:
                return true;
            case 15:
                return notification != null;
            case 16:
                return notification.key.isEmpty();
            default:
                return notification.status != null;
        }
    }
}

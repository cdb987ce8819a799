package unnamed;

/**
 * The shared people filters of ItemFilters, one case each: 14 keeps every person, 15 keeps
 * non-null entries, 16 keeps entries without a key, 17 keeps enabled entries.
 */
public final class ItemFilterImpl implements PeopleFilter {
    private final int caseNumber;

    public ItemFilterImpl(int caseNumber) {
        this.caseNumber = caseNumber;
    }

    @Override
    public final boolean test(Object entry) {
        switch (caseNumber) {
            case 14:
                return true;
            case 15:
                return entry != null;
            case 16:
                return ((ItemEntry) entry).getKey().isEmpty();
            default:
                return ((ItemEntry) entry).isEnabled();
        }
    }
}

package unnamed;

/**
 * Picks the card metadata of an entry list that applies here: the first entry whose range its
 * filter accepts. The callers name this pick resolve, build, buildAction, buildMetadata, buildCard
 * and detailFor.
 */
public final class DetailBuilder implements StatusChecker {
    private final CardFilter filter;

    public DetailBuilder(CardFilter filter) {
        this.filter = filter;
    }

    /** The first entry whose range the filter accepts without a stream kind; null when none does. */
    @Override
    public final CardMetadata resolve(EntryList entries) {
        for (Object item : entries.entries) {
            CardMetadata metadata = (CardMetadata) item;
            Range2 range = metadata.range == null ? Range2.DEFAULT_INSTANCE : metadata.range;
            if (filter.matchesFilter(range, null)) {
                return metadata;
            }
        }
        return null;
    }

    public final CardMetadata build(EntryList entries) {
        return resolve(entries);
    }

    public final CardMetadata buildAction(EntryList entries) {
        return resolve(entries);
    }

    public final CardMetadata buildMetadata(EntryList entries) {
        return resolve(entries);
    }

    public final CardMetadata buildCard(EntryList entries) {
        return resolve(entries);
    }

    public final CardMetadata detailFor(EntryList entries) {
        return resolve(entries);
    }
}

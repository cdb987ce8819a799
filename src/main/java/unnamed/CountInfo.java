package unnamed;

/** A card's level section (CardData bit 8): a count of at least 1. */
public final class CountInfo extends BaseRecord {
    public final int count;

    public CountInfo(int count) {
        this.count = count;
    }
}

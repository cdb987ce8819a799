/*
 * Immutable value class behind the refreshed-data event. The constructor rejects a null category,
 * and equality, hash and text form are all derived from the category and the flag.
 */
package unnamed;

final class DataRefreshedEvent extends AbstractDataRefreshedEvent {
    private final FetchCategory category;
    private final boolean newLoadFromDb;

    public DataRefreshedEvent(FetchCategory fetchCategory, boolean z) {
        if (fetchCategory == null) {
            throw new NullPointerException("Null category");
        }
        this.category = fetchCategory;
        this.newLoadFromDb = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any AbstractDataRefreshedEvent through its getters, so another subclass
        // with the same category and flag counts as equal.
        if (obj instanceof AbstractDataRefreshedEvent) {
            AbstractDataRefreshedEvent dataRefreshedEvent = (AbstractDataRefreshedEvent) obj;
            if (this.category.equals(dataRefreshedEvent.getCategory()) && this.newLoadFromDb == dataRefreshedEvent.isNewLoadFromDb()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the prime 1000003. The flag contributes 1231 when true and
        // 1237 when false, the same constants that Boolean.hashCode uses.
        return ((this.category.hashCode() ^ 1000003) * 1000003) ^ (true != this.newLoadFromDb ? 1237 : 1231);
    }

    @Override
    public final java.lang.String toString() {
        return "DataRefreshedEvent{category=" + this.category.toString() + ", newLoadFromDb=" + this.newLoadFromDb + "}";
    }

    @Override
    public final FetchCategory getCategory() {
        return this.category;
    }

    @Override
    public final boolean isNewLoadFromDb() {
        return this.newLoadFromDb;
    }
}

package unnamed;

/** The notifications of a category were fetched again. */
public final class DataRefreshedEvent2 implements Event {
    private final FetchCategory category;

    public DataRefreshedEvent2(FetchCategory category) {
        this.category = category;
    }

    /** The category that was refreshed. */
    public final FetchCategory getCategory() {
        return category;
    }
}

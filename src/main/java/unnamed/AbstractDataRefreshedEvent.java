/*
 * Event carrying a fetch category and a flag for a new database load; of() hides the concrete
 * value class.
 */
package unnamed;

public abstract class AbstractDataRefreshedEvent implements Event {
    public static AbstractDataRefreshedEvent of(FetchCategory fetchCategory, boolean z) {
        return new DataRefreshedEvent(fetchCategory, z);
    }

    public abstract FetchCategory getCategory();

    public abstract boolean isNewLoadFromDb();
}

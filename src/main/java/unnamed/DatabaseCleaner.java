package unnamed;

/** A DataPurger under the name that EventsDataPurger implements. */
public interface DatabaseCleaner extends DataPurger {
}

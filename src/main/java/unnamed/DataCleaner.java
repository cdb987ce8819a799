package unnamed;

/** Cleans a part's data; modules add theirs to the registry's list. */
public interface DataCleaner {
}

package unnamed;

/**
 * One key and value that ContinuationFunction (case 14) stores through a StatusStore.
 */
public interface StatusEntry {
    String key();

    String value();
}

package unnamed;

/** Gives the value of a custom sort key and the id of the cached data that it is read from. */
public interface SortKeyFieldProvider {
    String getCacheId();

    String getSortKeyValue();
}

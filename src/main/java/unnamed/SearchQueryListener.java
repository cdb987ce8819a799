package unnamed;

/** Told the text that the user has typed into a picker's search field. */
public interface SearchQueryListener {
    void setQueryText(String queryText);
}

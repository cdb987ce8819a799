package unnamed;

/** The optional store of the cards' search texts; insert gives the id of the row that it adds. */
public interface SearchDatabase {
    long insert();
}

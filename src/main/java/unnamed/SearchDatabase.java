package unnamed;

/** The optional store of the cards' search texts; insert stores a card's text and gives the id of the row that it adds. */
public interface SearchDatabase {
    long insert(String cardId, String searchText);
}

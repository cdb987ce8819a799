package unnamed;

/** Gives the text that a card of one type is found by in a search. */
public interface SearchTextProvider {
    String getSearchText();
}

package unnamed;

/**
 * Turns a contact row's '|'-joined items (the matched e-mail addresses or numbers of a person)
 * into the text that the row's detail line shows: the items, comma-separated.
 */
public class JoinedTextFormatter {
    public CharSequence format(String joinedItems) {
        if (joinedItems == null) {
            return null;
        }
        return joinedItems.replace("|", ", ");
    }
}

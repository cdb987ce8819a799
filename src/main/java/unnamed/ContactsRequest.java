package unnamed;

/**
 * Which of the account's people ContactsLoader reads: a selection over the contacts table and a
 * row limit (0: none). DEFAULT_INSTANCE reads the people in the viewer's circles.
 */
public final class ContactsRequest {
    public static final ContactsRequest DEFAULT_INSTANCE = new ContactsRequest("in_my_circles=1", 0);

    public final String selection;
    public final int limit;

    public ContactsRequest(String selection, int limit) {
        this.selection = selection;
        this.limit = limit;
    }
}

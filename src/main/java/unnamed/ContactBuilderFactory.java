package unnamed;

/**
 * The contact data that a people sheet shows for one person: the person's email addresses and
 * phone numbers, each a list of labeled values, and what the device's contacts give of the person
 * (name, photo URI, contact id and lookup key); ContactBuilder builds one from a contacts row.
 */
public final class ContactBuilderFactory {
    public final ImmutableList emails;
    public final ImmutableList phones;
    public String displayName = "";
    public String photoUrl = "";
    public String contactId;
    public String lookupKey = "";

    public ContactBuilderFactory(ImmutableList emails, ImmutableList phones) {
        this.emails = emails;
        this.phones = phones;
    }
}

package unnamed;

/**
 * The contact data that a people sheet shows for one person: the person's email addresses and
 * phone numbers, each a list of labeled values.
 */
public final class ContactBuilderFactory {
    public final ImmutableList emails;
    public final ImmutableList phones;

    public ContactBuilderFactory(ImmutableList emails, ImmutableList phones) {
        this.emails = emails;
        this.phones = phones;
    }
}

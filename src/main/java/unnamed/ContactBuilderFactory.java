package unnamed;

/**
 * The contact data that a people sheet shows for one person: the person's email addresses and
 * phone numbers, each a list of labeled values, and what the device's contacts give of the person
 * (name, photo URI, contact id and lookup key); ContactBuilder builds one from a contacts row.
 * The header of the sheet (PeopleHeaderBinder) shows the rest: the person's profile name, whether
 * the entry is only a default (no known person), a verified badge, the account and the detail lines
 * (subtitle, job title, department, location, pronouns), and a link to the contact on the web;
 * what no source fills stays empty.
 */
public final class ContactBuilderFactory {
    public final ImmutableList emails;
    public final ImmutableList phones;
    public String displayName = "";
    public String photoUrl = "";
    public String contactId;
    public String lookupKey = "";
    public String name = "";
    public boolean isDefault;
    public boolean verified;
    public String accountId = "";
    public String gaiaId = "";
    public String personId = "";
    public String subtitle = "";
    public String jobTitle = "";
    public String department = "";
    public String location = "";
    public String pronouns = "";
    public String contactUrl = "";
    public boolean hideHeader;
    public ImmutableList addresses = ImmutableList.of();
    /** What the source of the data tells of it; kept through a merge (PeopleSheetViewModel). */
    public Object metadata;

    public ContactBuilderFactory(ImmutableList emails, ImmutableList phones) {
        this.emails = emails;
        this.phones = phones;
    }
}

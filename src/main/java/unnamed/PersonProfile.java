package unnamed;

/** What a person row shows of a person's profile: name, photo and the two flags of its menu. */
public class PersonProfile {
    public String displayName;
    /** The photo's address, possibly without a scheme ("//host/path"). */
    public String photoUrl;
    /** Whether the person is a page rather than a person; null counts as false. */
    public Boolean plusPage;
    /** Whether the row may show the person's details line; null counts as false. */
    public Boolean detailsAllowed;
}

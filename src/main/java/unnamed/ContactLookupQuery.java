package unnamed;

/**
 * The columns that a contact upsert reads back: the person id, the stored name and avatar, and
 * whether the person is in the user's circles, whose avatar the circles sync keeps.
 */
public final class ContactLookupQuery {
    public static final String[] PROJECTION = {"person_id", "name", "avatar", "in_my_circles"};

    private ContactLookupQuery() {}
}

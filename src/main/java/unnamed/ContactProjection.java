package unnamed;

/**
 * Columns of the contacts table read by the people lists, in table order: callers read person_id
 * at index 1 and blocked at index 9.
 */
public final class ContactProjection {
    public static final String[] PROJECTION = {
        "_id", "person_id", "gaia_id", "name", "avatar", "last_updated_time", "profile_type",
        "profile_state", "in_my_circles", "blocked", "packed_circle_ids"};

    private ContactProjection() {
    }
}

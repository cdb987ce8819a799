package unnamed;

/**
 * Column order here fixes the cursor indexes read in PeopleListAdapter2.bindView.
 */
public interface PeopleQuery {
    public static final String[] PROJECTION = {"_id", "person_id", "gaia_id", "name", "packed_circle_ids", "avatar", "in_same_visibility_group"};
    /** The rows of a people grid (PeopleGridView), built in memory: position, id, name, avatar. */
    public static final String[] COLUMNS = {"_id", "person_id", "name", "avatar"};
}

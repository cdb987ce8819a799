package unnamed;

/**
 * The columns of the followers table that FollowersCursorLoader reads: the row id that a cursor
 * adapter needs, and the follower's id, name and photo that FollowersAdapter shows.
 */
public final class FollowersQuery {
  public static final String[] PROJECTION = {"_id", "gaia_id", "name", "photo_url"};

  private FollowersQuery() {}
}

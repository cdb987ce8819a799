/*
 * Fixed query projection, in order: _id, album_id, created_time.
 */
package unnamed;

public final class ProjectionColumns {

  public static final String[] PROJECTION;

  static {
    PROJECTION = new String[] {
        "_id",
        "album_id",
        "created_time"
    };
  }
}

/*
 * Projection holding only sync_timestamp, read at cursor index 0.
 */
package unnamed;

public final class SyncTimestampColumns {

    public static final String[] PROJECTION = new String[]{ "sync_timestamp" };
}

/*
 * Single-column projection that reads a row's sync timestamp at index 0.
 */
package unnamed;

public final class SyncColumns {

    public static final String[] PROJECTION = new String[]{ "sync_timestamp" };
}

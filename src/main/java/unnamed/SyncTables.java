/*
 * Lists the four table names notifications, user_data, statistics and rpc in one array.
 */
package unnamed;

public final class SyncTables {
  public static final String[] TYPES = {"notifications", "user_data", "statistics", "rpc"};

  public SyncTables() {
  }
}

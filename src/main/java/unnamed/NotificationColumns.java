/*
 * Column names for querying notification rows: the BaseColumns _id column first, then fourteen
 * notification fields such as key, priority and the version columns.
 */
package unnamed;

import android.provider.BaseColumns;

public final class NotificationColumns implements BaseColumns {
  public static final String[] PROJECTION = {"_id", "key", "priority", "read_state", "sort_version", "latest_notification_version", "last_modified_version", "system_tray_version", "push_enabled", "sync_behavior", "analytics_data", "payload", "collapsed_info", "expanded_info", "android_render_info"};
}

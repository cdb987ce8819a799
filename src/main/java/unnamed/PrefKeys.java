/*
 * A deprecated static table of known preference key names, held in an ArrayMap in which every key
 * maps to an identical string. A lookup with a listed name returns that same string, and a lookup
 * with any other name returns null from get and false from containsKey. The map is filled once, in
 * the static initializer, when the class is first initialized.
 */
package unnamed;

import android.util.ArrayMap;

/**
 * Known preference keys, each mapped to itself.
 */
@Deprecated
public final class PrefKeys {
  /**
   * A raw, public and mutable map: code elsewhere can add or remove entries after the class is
   * initialized.
   */
  public static final ArrayMap ALLOWED_KEYS;

  static {
    // The order of the puts has no effect on lookups; only membership matters.
    ALLOWED_KEYS = new ArrayMap();
    ALLOWED_KEYS.put("cover_photo_spec", "cover_photo_spec");
    ALLOWED_KEYS.put("circle_sync_time", "circle_sync_time");
    ALLOWED_KEYS.put("circle_settings_sync_time", "circle_settings_sync_time");
    // The table holds two interval keys: this one and the people-view poll interval further down.
    ALLOWED_KEYS.put("notification_poll_interval", "notification_poll_interval");
    ALLOWED_KEYS.put("last_stats_sync_time", "last_stats_sync_time");
    ALLOWED_KEYS.put("last_contacted_time", "last_contacted_time");
    ALLOWED_KEYS.put("wipeout_stats", "wipeout_stats");
    ALLOWED_KEYS.put("people_sync_time", "people_sync_time");
    ALLOWED_KEYS.put("people_last_update_token", "people_last_update_token");
    ALLOWED_KEYS.put("audience_data", "audience_data");
    ALLOWED_KEYS.put("audience_history", "audience_history");
    ALLOWED_KEYS.put("user_id", "user_id");
    ALLOWED_KEYS.put("contacts_sync_version", "contacts_sync_version");
    ALLOWED_KEYS.put("push_notifications", "push_notifications");
    // Four last-sync-time keys, one each for analytics, settings, squares and emotishare.
    ALLOWED_KEYS.put("last_analytics_sync_time", "last_analytics_sync_time");
    ALLOWED_KEYS.put("last_settings_sync_time", "last_settings_sync_time");
    ALLOWED_KEYS.put("last_squares_sync_time", "last_squares_sync_time");
    ALLOWED_KEYS.put("last_emotishare_sync_time", "last_emotishare_sync_time");
    // From here down to the low-priority sync times, the keys hold notification sync state:
    // versions, counts, fetch params, summaries and sync times.
    ALLOWED_KEYS.put("last_notification_sync_version", "last_notification_sync_version");
    ALLOWED_KEYS.put("unviewed_notifications_count", "unviewed_notifications_count");
    ALLOWED_KEYS.put("has_unread_notifications", "has_unread_notifications");
    ALLOWED_KEYS.put("last_viewed_notification_version", "last_viewed_notification_version");
    ALLOWED_KEYS.put("next_read_notifications_fetch_param", "next_read_notifications_fetch_param");
    ALLOWED_KEYS
        .put("next_unread_notifications_fetch_param", "next_unread_notifications_fetch_param");
    ALLOWED_KEYS
        .put("last_read_notifications_sync_time", "last_read_notifications_sync_time");
    // The low-priority variants mirror the read and unread fetch params above, under separate
    // keys.
    ALLOWED_KEYS.put("next_read_low_notifications_fetch_param",
        "next_read_low_notifications_fetch_param");
    ALLOWED_KEYS.put("next_unread_low_notifications_fetch_param",
        "next_unread_low_notifications_fetch_param");
    ALLOWED_KEYS.put("read_low_notifications_summary", "read_low_notifications_summary");
    ALLOWED_KEYS.put("unread_low_notifications_summary", "unread_low_notifications_summary");
    ALLOWED_KEYS.put("people_view_notification_count", "people_view_notification_count");
    ALLOWED_KEYS.put("people_view_notification_poll_interval",
        "people_view_notification_poll_interval");
    ALLOWED_KEYS.put("people_view_suggestions", "people_view_suggestions");
    ALLOWED_KEYS.put("last_lowpri_read_notifications_sync_time",
        "last_lowpri_read_notifications_sync_time");
    ALLOWED_KEYS.put("last_lowpri_unread_notifications_sync_time",
        "last_lowpri_unread_notifications_sync_time");
    ALLOWED_KEYS.put("has_synced_photo_uploads", "has_synced_photo_uploads");
    ALLOWED_KEYS.put("last_notification_heavy_tickle_version",
        "last_notification_heavy_tickle_version");
    // This is the last entry; any name not put in this block is absent from the map.
    ALLOWED_KEYS.put("gcm_push_notifications", "gcm_push_notifications");
  }

}

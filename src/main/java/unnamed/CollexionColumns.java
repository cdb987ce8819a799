/*
 * Fixed column-name arrays used as query projections for collection rows, a summary subset and a
 * followers token. The order of each array sets the cursor index of each column, so any reader
 * that indexes by position depends on that order.
 */
package unnamed;

public final class CollexionColumns {

    /**
     * Full row projection; the trailing numbers give each column's cursor index, so inserting or
     * reordering an entry shifts every later index. For example, "color" is read at 8.
     */
    public static final String[] PROJECTION = new String[]{
            "_id",                              // 0
            "cxn_id",                           // 1
            "cxn_name",                         // 2
            "owner_gaia_id",                    // 3
            "owner_display_name",               // 4
            "owner_photo_url",                  // 5
            "follow_state",                     // 6
            "sync_timestamp",                   // 7
            "color",                            // 8
            "follow_count",                     // 9
            "post_count",                       // 10
            "visibility_type",                  // 11
            "last_used_timestamp",              // 12
            "nickname",                         // 13
            "sharing_target_group_type",        // 14
            "subscribe_state",                  // 15
            "cover_photo_url",                  // 16
            "abuse_info",                       // 17
            "auto_follow_state",                // 18
            "domain_name",                      // 19
            "sharing_roster",                   // 20
            "tagline",                          // 21
            "abuse_status",                     // 22
            "can_follow",                       // 23
            "owner_capabilities"                // 24
    };

    /**
     * Shorter projection of descriptive and sharing columns; here "cxn_id" sits at index 0 rather
     * than at 1 as in PROJECTION.
     */
    public static final String[] SUMMARY_PROJECTION = {
            "cxn_id",
            "cxn_name",
            "tagline",
            "color",
            "cover_photo_url",
            "visibility_type",
            "domain_name",
            "sharing_roster",
            "sharing_target_group_type",
            "auto_follow_state"
    };

    /**
     * Single-column projection, so the continuation token is always at cursor index 0.
     */
    public static final String[] FOLLOWERS_TOKEN_PROJECTION = new String[]{
            "followers_continuation_token"
    };
}

package unnamed;

import android.text.TextUtils;

/** Checks of search queries before they are sent. */
public final class QueryChecks {
    private QueryChecks() {
    }

    /** Whether the query has text to search for; a null or blank query is not sent. */
    public static boolean isValidQuery(String query) {
        return query != null && !TextUtils.isEmpty(query.trim());
    }
}

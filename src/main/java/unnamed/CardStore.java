/*
 * Writes cards built from nested message references into an account's SQLite database and derives
 * each card's key from its reference; insertCard reports its outcome as a boolean.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface CardStore extends StreamBase {
    void writeCard(final Context context, final int accountId, final SQLiteDatabase database, final NestedMessageRef nestedMessageRef, int eventType);

    String getCardKey(final NestedMessageRef nestedMessageRef);

    boolean insertCard(final Context context, final SQLiteDatabase database, final NestedMessageRef nestedMessageRef, final String key, long timestamp, int flags, final String nestedMessageKey);
}

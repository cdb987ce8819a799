/*
 * Loads the account's follower rows as a cursor, or, when constructed with needsReset set, instead
 * wipes the stored followers and their continuation token and returns null. After a reset the flag
 * is cleared, so the next loadCursor call runs the query.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

public final class FollowersCursorLoader extends BaseCursorLoader {
  private final Context context;
  private final int accountId;
  private boolean needsReset;

  public FollowersCursorLoader(Context context, int accountId, boolean needsReset) {
    super(context, SocialUtils.getFollowersUri(context));
    this.context = context;
    this.accountId = accountId;
    this.needsReset = needsReset;
  }

  @Override
  public final Cursor loadCursor() {
    // Deletes and the insert run in one transaction; if any of them throws, the flag stays set and
    // endTransaction rolls the changes back, so a later call tries the reset again.
    if (this.needsReset) {
      SQLiteDatabase db = DatabaseProvider.getDatabase(this.context, this.accountId);
      db.beginTransaction();
      try {
        db.delete("followers", null, null);
        db.delete("followers_continuation_token", null, null);
        ContentValues values = new ContentValues(2);
        values.put("continuation_token", "");
        values.put("valid", (Integer) 1);
        db.insert("followers_continuation_token", null, values);
        this.needsReset = false;
        db.setTransactionSuccessful();
        return null;
      } finally {
        db.endTransaction();
      }
    } else {
      SQLiteDatabase db = DatabaseProvider.getDatabase(this.context, this.accountId);
      SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
      queryBuilder.setTables("followers");
      // Every row of followers, with the columns in FollowersQuery.PROJECTION and no filter or
      // order.
      return queryBuilder.query(db, FollowersQuery.PROJECTION, null, null, null, null, null);
    }
  }
}

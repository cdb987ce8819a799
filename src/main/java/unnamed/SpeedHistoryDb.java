/*
 * Pairs a database helper with a Calendar for the historical speed table.
 */
package unnamed;

import android.content.Context;
import android.provider.BaseColumns;

import java.util.Calendar;

final class SpeedHistoryDb implements BaseColumns {
  /**
   * Holds the time this object was created; its fields do not advance on their own.
   */
  public final Calendar calendar = Calendar.getInstance();
  public final SpeedHistoryDbHelper dbHelper;

  public SpeedHistoryDb(Context context) {
    dbHelper = new SpeedHistoryDbHelper(context);
  }
}

/*
 * Loads a cursor for a fixed position by asking each registered CursorProvider2 in turn. It
 * returns the first non-null cursor, or null when no provider has one.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public final class PhotoCursorLoader extends BaseCursorLoader {

  private final int position;

  public PhotoCursorLoader(Context context, int position) {
    super(context);
    this.position = position;
  }

  @Override
  public final Cursor loadCursor() {
    // Registry order decides precedence; later providers are not asked once one answers.
    for (CursorProvider2 cursorProvider : (List<CursorProvider2>) ComponentRegistry.getAll(context, CursorProvider2.class)) {
      Cursor cursor = cursorProvider.getCursor(position);
      if (cursor != null) {
        return cursor;
      }
    }
    return null;
  }
}

package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/** A list adapter over the rows of a cursor that keeps the cursor it shows in {@link #cursor}. */
public abstract class CursorListAdapter extends CursorAdapter {
    public Cursor cursor;

    public CursorListAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
        this.cursor = cursor;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        cursor = newCursor;
        return old;
    }
}

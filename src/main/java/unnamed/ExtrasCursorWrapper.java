/*
 * Cursor wrapper that keeps its own extras bundle instead of handing extras to the wrapped cursor.
 * The bundle starts as Bundle.EMPTY and goes back to it when null is set, so getExtras never
 * returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;

public final class ExtrasCursorWrapper extends CursorWrapper {
    protected final Cursor wrappedCursor;

    private Bundle extras = Bundle.EMPTY;

    public ExtrasCursorWrapper(Cursor cursor) {
        super(cursor);
        this.wrappedCursor = cursor;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final Cursor getWrappedCursor() {
        return this.wrappedCursor;
    }

    @Override
    public final void setExtras(Bundle extras) {
        // Null resets the extras to the empty bundle instead of being stored.
        this.extras = extras == null ? Bundle.EMPTY : extras;
    }
}

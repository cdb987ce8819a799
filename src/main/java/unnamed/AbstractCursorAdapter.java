/*
 * Cursor-backed list adapter whose getView handles positions at or beyond getCount itself,
 * returning the recycled view or a new one from newView instead of asking the parent. isEmpty
 * treats a missing cursor as empty. newView returns null and bindView does nothing by default.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public class AbstractCursorAdapter extends CursorListAdapter {
    private final Context context;

    public AbstractCursorAdapter(Context context) {
        super(context, null);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Example: with 3 rows, position 3 skips the parent and returns convertView when one is
        // given.
        if (position < getCount()) {
            return super.getView(position, convertView, parent);
        }
        if (convertView == null) {
            return newView(context, this.cursor, parent);
        }
        return convertView;
    }

    @Override
    public final boolean isEmpty() {
        return this.cursor == null || super.isEmpty();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }
}

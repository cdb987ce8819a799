package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The search results of the space kinds, one cursor each (the header shows one cell per cursor). */
public final class SpaceCursorGroup {
    private final List<Cursor> cursors;

    public SpaceCursorGroup(List<Cursor> cursors) {
        this.cursors = new ArrayList<>(cursors);
    }

    public int getCount() {
        return cursors.size();
    }

    public Cursor getCursor(int index) {
        return cursors.get(index);
    }
}

/*
 * Cursor loader for collections of one type filtered by a query string: the base class is given
 * the collections URI from CollexionUriProvider, and each loadCursor asks the registry's
 * ColorStore for a fresh cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class CollexionCursorLoader extends BaseCursorLoader {
    private final int collexionType;
    private final String query;

    public CollexionCursorLoader(Context context, int collexionType, String query) {
        super(context, ComponentRegistry.get(context, CollexionUriProvider.class).getCollexionsUri());
        this.collexionType = collexionType;
        this.query = query;
    }

    @Override
    public Cursor loadCursor() {
        ColorStore colorStore = ComponentRegistry.get(super.context, ColorStore.class);
        return colorStore.queryAllCollexions(this.collexionType, this.query);
    }
}

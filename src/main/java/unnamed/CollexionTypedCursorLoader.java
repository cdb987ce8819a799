/*
 * Cursor loader for collections of one type matching a query, where loadMode picks the store
 * query: 1 uses queryCollexions, 2 uses queryCollexionsByMode, and any other mode yields a null
 * cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class CollexionTypedCursorLoader extends BaseCursorLoader {
    private final int collexionType;
    private final String query;
    private final int loadMode;

    public CollexionTypedCursorLoader(Context context, int collexionType, String query, int loadMode) {
        super(context, loadMode == 1 ? ComponentRegistry.get(context, CollexionUriProvider.class).getFollowersUri(query) : null);
        this.collexionType = collexionType;
        this.query = query;
        this.loadMode = loadMode;
    }

    @Override
    public Cursor loadCursor() {
        ColorStore colorStore = ComponentRegistry.get(this.context, ColorStore.class);
        // Mode 1 maps to case 0 and mode 2 to case 1; mode 0 or 3 fall to default and return null.
        switch (this.loadMode - 1) {
            case 0:
                return colorStore.queryCollexions(this.collexionType, this.query);
            case 1:
                return colorStore.queryCollexionsByMode(this.collexionType, this.query);
            default:
                return null;
        }
    }
}

/*
 * Loads a cursor of color options. The loader is tied to the banner colors URI at construction,
 * and loadCursor hands the query to the registered ColorPickerProvider with the stored id, flag
 * and extras.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

public final class ColorCursorLoader extends BaseCursorLoader {

    private final int id;
    private final boolean enabled;
    private final Bundle extras;

    public ColorCursorLoader(Context context, int id, boolean enabled, Bundle extras) {
        super(context, ComponentRegistry.get(context, CollexionUriProvider.class).getBannerColorsUri());
        this.id = id;
        this.enabled = enabled;
        this.extras = extras;
    }

    @Override
    public final Cursor loadCursor() {
        return ComponentRegistry.get(context, ColorPickerProvider.class)
                .queryColors(id, enabled, extras);
    }
}

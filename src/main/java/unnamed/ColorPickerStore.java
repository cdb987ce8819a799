package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;

/**
 * The collexion banner colors that the account last read from the server (CollexionsStore), as a
 * cursor for a ColorCursorLoader: one row a color, its message's bytes under "color". The id is the
 * account's; an account with no colors stored gives an empty cursor.
 */
public final class ColorPickerStore implements ColorPickerProvider {
    private static final String[] COLUMNS = {"_id", "color"};

    private final Context context;

    public ColorPickerStore(Context context) {
        this.context = context;
    }

    @Override
    public Cursor queryColors(int id, boolean enabled, Bundle extras) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        BannerColorsResponse colors = new CollexionsStore(context).getBannerColors(id);
        if (colors != null) {
            for (int i = 0; i < colors.colors.size(); i++) {
                cursor.addRow(new Object[] {i, ((GeneratedMessage) colors.colors.get(i)).toByteArray()});
            }
        }
        return cursor;
    }
}

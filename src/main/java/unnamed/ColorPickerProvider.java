package unnamed;

import android.database.Cursor;
import android.os.Bundle;

/** The colors that a collexion's color picker offers, as rows of a cursor. */
public interface ColorPickerProvider {
    Cursor queryColors(int id, boolean enabled, Bundle extras);
}

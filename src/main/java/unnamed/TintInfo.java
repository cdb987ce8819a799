package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint that a drawable gets: its colour list and mode, each with whether it was given. */
public final class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    /** Forgets the list and the mode, for the holder to be filled again. */
    public void reset() {
        tintList = null;
        hasTintList = false;
        tintMode = null;
        hasTintMode = false;
    }
}

package unnamed;

import android.graphics.Typeface;

/** Takes a typeface once it has been loaded. */
public interface TypefaceReceiver {
    void setTypeface(Typeface typeface);
}

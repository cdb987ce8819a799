/*
 * Wraps a platform LocaleList, passing emptiness checks and indexed lookups straight through to
 * it.
 */
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

/** The user's preferred locales, first the most preferred. */
public final class LocaleListCompat {
    private final LocaleList locales;

    /**
     * Package-private, so only code in this package wraps a list.
     */
    LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}

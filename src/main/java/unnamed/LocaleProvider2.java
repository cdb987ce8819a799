package unnamed;

import java.util.Locale;

/** Provides the locale. */
public interface LocaleProvider2 {
    /**
     * Single abstract method, so a lambda can supply the Locale.
     */
    Locale getLocale();
}

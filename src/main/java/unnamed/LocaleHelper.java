package unnamed;

import android.os.LocaleList;

/** The user's preferred language, as a browser's Accept-Language header takes it. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The language tag of the first preferred locale (such as "en-US"), or null with none. */
    public static String getDefaultLanguage() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}

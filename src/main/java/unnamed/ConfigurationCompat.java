package unnamed;

import android.content.res.Configuration;

/** Reads the parts of a configuration that the app uses. */
public final class ConfigurationCompat {
    private ConfigurationCompat() {
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        return new LocaleListCompat(configuration.getLocales());
    }
}

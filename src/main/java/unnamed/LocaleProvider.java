/*
 * Returns the first locale of the Context's current resource configuration, or Locale.getDefault()
 * when that list is empty. The Context comes from the wrapped FragmentProvider and must be
 * non-null, or getClass() throws NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final Locale get() {
        Context context = (Context) ((FragmentProvider) contextProvider).instance;
        context.getClass();
        LocaleListCompat localeList = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
        Locale locale;
        if (localeList.isEmpty()) {
            locale = Locale.getDefault();
            locale.getClass();
        } else {
            locale = localeList.get(0);
            locale.getClass();
        }
        locale.getClass();
        return locale;
    }

    public LocaleProvider(Provider2 provider2) {
        contextProvider = provider2;
    }
}

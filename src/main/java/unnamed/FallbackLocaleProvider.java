/*
 * Resolves a Locale by precedence: the app-level Optional if present, else the system-level
 * Optional, else the result of the default LocaleProvider. The default provider is consulted only
 * when both Optionals are empty.
 */
package unnamed;

import j$.util.Optional;

import java.util.Locale;

public final class FallbackLocaleProvider implements Factory2 {
    private final Provider2 systemLocaleProvider;
    private final Provider2 appLocaleProvider;
    private final Provider2 defaultLocaleProvider;

    @Override
    public final Locale get() {
        Optional systemLocale = (Optional) ((FragmentProvider) systemLocaleProvider).instance;
        Optional appLocale = (Optional) ((FragmentProvider) appLocaleProvider).instance;
        Provider2 defaultProvider = defaultLocaleProvider;
        // Both Optionals must be non-null; getClass() throws NullPointerException otherwise, even
        // when the default provider could have answered.
        systemLocale.getClass();
        appLocale.getClass();

        return appLocale.isPresent()
                ? (Locale) appLocale.get()
                : systemLocale.isPresent()
                        ? (Locale) systemLocale.get()
                        : ((LocaleProvider) defaultProvider).get();
    }

    public FallbackLocaleProvider(Provider2 systemLocaleProvider, Provider2 appLocaleProvider, Provider2 defaultProvider) {
        this.systemLocaleProvider = systemLocaleProvider;
        this.appLocaleProvider = appLocaleProvider;
        defaultLocaleProvider = defaultProvider;
    }

}

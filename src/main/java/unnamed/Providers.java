/*
 * Two shared providers: one always gives an absent Optional2, the other an empty Optional.
 */
package unnamed;

import j$.util.Optional;

public final class Providers {
    public static final Provider2 DEFAULT_PROVIDER;
    public static final Provider2 ABSENT_OPTIONAL_PROVIDER;

    static {
        DEFAULT_PROVIDER = FragmentProvider.of(Optional2.absent());
        ABSENT_OPTIONAL_PROVIDER = FragmentProvider.of(Optional.empty());
    }
}

/*
 * Supplies a new StringResolver on each get, built from the Context that the wrapped provider
 * returns.
 */
package unnamed;

import android.content.Context;

public final class StringResolverProvider implements Provider2 {

    private final Provider2 provider;

    @Override
    public final StringResolver get() {
        // The wrapped provider is cast to ContextSupplier, so any other Provider2 type fails here
        // with ClassCastException.
        return create(((ContextSupplier) this.provider).get());
    }

    public StringResolverProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static StringResolver create(Context context) {
        return new StringResolver(context);
    }
}

/*
 * A factory that builds a new ReshareLinkHandler on each get call, using the Context taken from
 * the wrapped provider at that moment.
 */
package unnamed;

import android.content.Context;

public final class ReshareLinkHandlerProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final ReshareLinkHandler get() {
        Context context = ((ContextSupplier) this.contextProvider).get();
        return new ReshareLinkHandler(context);
    }

    public ReshareLinkHandlerProvider(Provider2 provider) {
        this.contextProvider = provider;
    }
}

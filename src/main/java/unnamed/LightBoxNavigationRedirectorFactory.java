/*
 * Factory for LightBoxNavigationRedirector: get() takes a Context from the injected provider and
 * passes it to create, which builds a new redirector on every call.
 */
package unnamed;

import android.content.Context;

public final class LightBoxNavigationRedirectorFactory implements Factory2
{
    private final Provider2 contextProvider;
    
    @Override
    public final LightBoxNavigationRedirector get() {
        // The cast requires the injected provider to be a ContextSupplier.
        return create(((ContextSupplier)this.contextProvider).get());
    }
    
    public LightBoxNavigationRedirectorFactory(final Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static LightBoxNavigationRedirector create(final Context context) {
        return new LightBoxNavigationRedirector(context);
    }
}

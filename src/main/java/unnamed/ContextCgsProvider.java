/*
 * Supplies a CollexionUriIntentFactory built from the Context the wrapped provider returns, paired
 * with the fixed value 10, and creates a new instance on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextCgsProvider implements Factory2
{
    private final Provider2 contextProvider;
    
    public ContextCgsProvider(Provider2 contextProvider)
    {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final CollexionUriIntentFactory get()
    {
        // The cast requires the injected provider to be a ContextSupplier; any other Provider2
        // makes get throw ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).get();
        return new CollexionUriIntentFactory(context, 10);
    }
}

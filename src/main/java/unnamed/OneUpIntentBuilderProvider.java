/*
 * Creates a new OneUpIntentBuilder on every get(), using the context from the supplied provider,
 * which must be a ContextSupplier.
 */
package unnamed;

import android.content.Context;

public final class OneUpIntentBuilderProvider implements Factory2 {
    private final Provider2 contextProvider;

    @Override
    public final OneUpIntentBuilder get() {
        Context context = ((ContextSupplier) contextProvider).get();
        return new OneUpIntentBuilder(context);
    }

    public OneUpIntentBuilderProvider(Provider2 contextSupplier) {
        this.contextProvider = contextSupplier;
    }
}

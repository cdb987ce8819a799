/*
 * Creates a TimeFormatter per call by combining the caller's provider with the context and date
 * formatter held by a FragmentPeer3 and the RetryPolicy system clock.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactoryImpl implements ComponentFactory3 {
    public final FragmentPeer3 module;

    public ComponentFactoryImpl(FragmentPeer3 module) {
        super();
        {
            this.module = module;
        }
    }

    @Override
    public final TimeFormatter create(Provider2 provider) {
        // The context is read directly off the module's FragmentProvider, while the formatter
        // comes from a fresh get() on each call.
        return new TimeFormatter(provider, (Context) ((FragmentProvider) this.module.context).instance, RetryPolicy.systemClock(), ((DatePatternFormatter) ((Provider2) this.module.fragment).get()));
    }
}

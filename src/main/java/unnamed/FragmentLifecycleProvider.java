/*
 * Factory that picks the fragment lifecycle registrar. A contributed set overrides the default
 * provider, the set is read again on each get, and resolveLifecycle makes the choice.
 */
package unnamed;

import java.util.Set;

public final class FragmentLifecycleProvider implements Factory2 {
    private final Provider2 fragmentProvider;
    private final Provider2 setProvider;

    public FragmentLifecycleProvider(Provider2 fragmentProvider2, Provider2 setProvider2) {
        this.fragmentProvider = fragmentProvider2;
        this.setProvider = setProvider2;
    }

    @Override
    public final ComponentRegistrar3 get() {
        return resolveLifecycle(this.fragmentProvider, (Set) this.setProvider.get());
    }

    public static FragmentLifecycleProvider of(Provider2 fragmentProvider2, Provider2 setProvider2) {
        return new FragmentLifecycleProvider(fragmentProvider2, setProvider2);
    }

    public static ComponentRegistrar3 resolveLifecycle(Provider2 provider, Set set) {
        ComponentRegistrar3 resolveLifecycle;
        // An empty set falls back to the default provider and a single element wins; two or more
        // fail the state check with the given message.
        if (set.isEmpty()) {
            resolveLifecycle = (ComponentRegistrar3) provider.get();
        } else {
            Preconditions.checkStateWithMessage(set.size() == 1, "More than one fragment lifecycle found");
            resolveLifecycle = (ComponentRegistrar3) set.iterator().next();
        }
        // A null result throws NullPointerException here.
        resolveLifecycle.getClass();
        return resolveLifecycle;
    }
}

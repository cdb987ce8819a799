package unnamed;

import android.content.Context;

/**
 * The (Context) constructor of ViewRecycler, split off: holds two components looked up in the
 * context's registry.
 */
public final class ComponentLookupHolder {

    public final Object store;
    public final Object cache;

    /**
     * componentA is fetched but never kept; cache may be null because TimedSource is looked up as
     * optional.
     */
    public ComponentLookupHolder(Context context) {
        ComponentRegistry registry = ComponentRegistry.getRegistry(context);
        ComponentA componentA = registry.get(ComponentA.class);
        this.store = (ComponentB) registry.get(ComponentB.class);
        this.cache = (TimedSource) registry.getOptional(TimedSource.class);
    }
}

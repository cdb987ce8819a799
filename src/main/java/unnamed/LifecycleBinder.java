package unnamed;

import android.content.Context;

/** Binds a fragment made of parts, and its lifecycle, in the fragment's registry. */
public final class LifecycleBinder implements ComponentModule {
    private final Fragment fragment;
    private final LifecycleDispatcher lifecycle;

    public LifecycleBinder(Fragment fragment, LifecycleDispatcher lifecycle) {
        this.fragment = fragment;
        this.lifecycle = lifecycle;
    }

    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        registry.bind(Fragment.class, fragment);
        registry.bind(LifecycleDispatcher.class, lifecycle);
    }
}

package unnamed;

import android.content.Context;

/** Binds the ItemActionRouter that the editable list items of a screen share. */
public final class ItemActionModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == ItemActionRouter.class) {
            registry.bind(ItemActionRouter.class, new ItemActionRouter());
        }
    }
}

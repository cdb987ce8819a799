package unnamed;

import android.content.Context;

/** Binds the app's NotificationComponent when it is first asked for (a module of the manifest). */
public final class NotificationComponentModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == NotificationComponent.class) {
            registry.bind(NotificationComponent.class, new NotificationComponent());
        }
    }
}

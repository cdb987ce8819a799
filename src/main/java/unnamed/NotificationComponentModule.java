package unnamed;

import android.content.Context;

/**
 * Binds the app's NotificationComponent, the worker pools of the notification services and the
 * handlers of the scheduled notification jobs, when they are first asked for (a module of the
 * manifest).
 */
public final class NotificationComponentModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == NotificationComponent.class) {
            registry.bind(NotificationComponent.class, new NotificationComponent());
        } else if (componentClass == WorkerPoolProvider.class) {
            registry.bind(WorkerPoolProvider.class, new WorkerPoolProvider());
        } else if (componentClass == TaskHandlerRegistry.class) {
            registry.bind(TaskHandlerRegistry.class, new TaskHandlerRegistry());
        }
    }
}

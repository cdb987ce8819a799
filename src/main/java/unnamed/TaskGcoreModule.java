/*
 * Binds one component, and only when TaskGcoreComponent is asked for; each registerBindings call
 * makes its tracer, task factory and handle once, and every getter returns those same objects.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;

/** Binds the delayed-task service's entry point: a tracer, the (empty) task list and its handle. */
public final class TaskGcoreModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        // Any other component class gets no binding from this module.
        if (componentClass == TaskGcoreComponent.class) {
            final TaskTracer tracer = new TaskTracer(new TraceManager());
            // With an empty task list, runTasks completes its future at once and runs no task.
            final TaskFactory factory = new TaskFactory(Collections.emptyList());
            final GcmTaskHandle handle = new GcmTaskHandle("TaskGcoreGcmTaskService");
            registry.bind(TaskGcoreComponent.class, new TaskGcoreComponent() {
                @Override
                public TaskTracer taskTracer() {
                    return tracer;
                }

                @Override
                public TaskFactory taskFactory() {
                    return factory;
                }

                @Override
                public GcmTaskHandle gcmTaskHandle() {
                    return handle;
                }

                // It has nothing to prepare here and returns at once.
                @Override
                public void ensureInitialized() {
                }
            });
        }
    }
}

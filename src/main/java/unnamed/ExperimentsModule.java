package unnamed;

import android.content.Context;

/** Binds the experiments that the experiments browser lists (ExperimentSource). */
public final class ExperimentsModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == ExperimentSource.class) {
            registry.bind(ExperimentSource.class, new PropertyExperimentSource());
        }
    }
}

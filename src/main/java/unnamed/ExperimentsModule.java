package unnamed;

import android.content.Context;

/**
 * Binds the experiments that the experiments browser lists (ExperimentSource) and the per-account
 * experiment check (ExperimentChecker).
 */
public final class ExperimentsModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == ExperimentSource.class) {
            registry.bind(ExperimentSource.class, new PropertyExperimentSource());
        } else if (componentClass == ExperimentChecker.class) {
            registry.bind(ExperimentChecker.class, new ExperimentChecker(context));
        }
    }
}

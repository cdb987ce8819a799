package unnamed;

import com.google.android.apps.plus.util.Property;

import java.util.List;

/** The app's experiments: the settings of Property that the server may set per account. */
public final class PropertyExperimentSource implements ExperimentSource {
    @Override
    public void addExperiments(List experiments) {
        for (Property property : Property.values()) {
            if (Property.getExperimentIds().contains(property.getKey())) {
                experiments.add(new Experiment(property.getKey(), property.get()));
            }
        }
    }
}

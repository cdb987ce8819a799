package unnamed;

import java.util.List;

/** Names the experiments that the experiments browser lists. */
public interface ExperimentSource {
    void addExperiments(List experiments);
}

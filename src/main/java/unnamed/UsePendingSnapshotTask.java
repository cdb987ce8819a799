package unnamed;

import java.util.concurrent.Callable;

/**
 * The first step of a mode-7 package's update: reads the package's snapshot that waits to be
 * taken (null when none waits).
 */
public final class UsePendingSnapshotTask implements Callable {
    private final PhenotypeContext phenotypeContext;
    private final String packageName;

    public UsePendingSnapshotTask(PhenotypeContext phenotypeContext, String packageName) {
        this.phenotypeContext = phenotypeContext;
        this.packageName = packageName;
    }

    @Override
    public Object call() throws Exception {
        return PhenotypeSnapshots.read(phenotypeContext, packageName, true);
    }
}

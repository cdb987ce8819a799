package unnamed;

import java.util.concurrent.Callable;

/**
 * Updates a package's phenotype flag snapshot: reads the package's configuration from the
 * phenotype service (for the device, user "") and keeps it as the current snapshot, then tells the
 * package's listeners. A service answer that is no message leaves the snapshot as it was.
 */
public final class SnapshotUpdateTask implements Callable {
    private final PhenotypeContext phenotypeContext;
    private final String packageName;

    public SnapshotUpdateTask(PhenotypeContext phenotypeContext, String packageName) {
        this.phenotypeContext = phenotypeContext;
        this.packageName = packageName;
    }

    @Override
    public Object call() throws Exception {
        PhenotypeClient client = new PhenotypeClient(phenotypeContext.getClient());
        Object snapshot = client.getConfigurationSnapshot(packageName, "").get();
        if (snapshot instanceof GeneratedMessage) {
            PhenotypeSnapshots.write(phenotypeContext, packageName, false, ((GeneratedMessage) snapshot).toByteArray());
            PhenotypeSnapshots.notifyListeners(packageName);
        }
        return null;
    }
}

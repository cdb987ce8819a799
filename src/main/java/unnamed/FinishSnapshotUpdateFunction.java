package unnamed;

/**
 * The last step of a mode-7 package's update: drops the snapshot that waited and, when it became
 * the current one, tells the package's listeners.
 */
public final class FinishSnapshotUpdateFunction implements Function2 {
    private final PhenotypeContext phenotypeContext;
    private final String packageName;

    public FinishSnapshotUpdateFunction(PhenotypeContext phenotypeContext, String packageName) {
        this.phenotypeContext = phenotypeContext;
        this.packageName = packageName;
    }

    @Override
    public Object apply(Object updated) {
        PhenotypeSnapshots.delete(phenotypeContext, packageName, true);
        if (Boolean.TRUE.equals(updated)) {
            PhenotypeSnapshots.notifyListeners(packageName);
        }
        return null;
    }
}

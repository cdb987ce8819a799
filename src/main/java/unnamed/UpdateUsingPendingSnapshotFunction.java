package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The second step of a mode-7 package's update: the snapshot that waited (UsePendingSnapshotTask's
 * bytes) becomes the current one; gives whether there was one.
 */
public final class UpdateUsingPendingSnapshotFunction implements Function2 {
    private final PhenotypeContext phenotypeContext;
    private final String packageName;

    public UpdateUsingPendingSnapshotFunction(PhenotypeContext phenotypeContext, String packageName) {
        this.phenotypeContext = phenotypeContext;
        this.packageName = packageName;
    }

    @Override
    public Object apply(Object input) {
        if (input == null) {
            return Boolean.FALSE;
        }
        try {
            PhenotypeSnapshots.write(phenotypeContext, packageName, false, (byte[]) input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Boolean.TRUE;
    }
}

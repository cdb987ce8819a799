package unnamed;

import android.content.Context;

/** Removes the flag snapshots that a removed user left in the shared phenotype folder. */
public final class SharedSnapshotRemover {
    public final Context context;

    public SharedSnapshotRemover(Context context) {
        this.context = context;
    }
}

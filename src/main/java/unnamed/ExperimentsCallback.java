package unnamed;

import java.util.Map;

/**
 * The flag client's step after a configuration snapshot has come in (kind 2, the only one): keeps
 * the snapshot in the client's flag map under the package that it was read for, and gives it on.
 */
public final class ExperimentsCallback implements Function2 {
    private final CardBinder owner;
    private final String packageName;
    private final int kind;

    public ExperimentsCallback(CardBinder owner, String packageName, int kind) {
        this.owner = owner;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object snapshot) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("No callback of kind " + this.kind);
        }
        Map flagMap = (Map) this.owner.rects;
        synchronized (flagMap) {
            flagMap.put(this.packageName, snapshot);
        }
        return snapshot;
    }
}

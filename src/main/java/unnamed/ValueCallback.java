package unnamed;

/** A callback bound to its owner, of the given kind (MemoizedSourcesHolder's memoizer's). */
public final class ValueCallback {
    public final Object owner;
    public final int kind;

    public ValueCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

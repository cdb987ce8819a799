package unnamed;

/** A view that a list recycles: release drops what it shows and the listeners it holds. */
public interface Releasable {
    void release();
}

package unnamed;

/** A HeaderBinder for the members list's header at the given index (ReviewHeaderFactory gives index 1). */
public final class IndexedHeaderBinder implements HeaderBinder {
    public final int index;

    public IndexedHeaderBinder(int index) {
        this.index = index;
    }
}

package unnamed;

public final class PinnedTagKeyFive {
    public static final IndexedFunction pinnedTagKey = new IndexedFunction(5);
}

package unnamed;

public final class PinnedTagKeySix {
    public static final IndexedFunction pinnedTagKey = new IndexedFunction(6);
}

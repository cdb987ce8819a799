package unnamed;

public final class PlusOneCaches {
    public static final CacheSpec cache = new CacheSpec(10);
}

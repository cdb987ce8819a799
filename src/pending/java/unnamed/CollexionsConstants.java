package unnamed;

public final class CollexionsConstants {
   public static final CacheSpec DEFAULT_SIZE = new CacheSpec(7);
}

package unnamed;

public final class CollexionsConstants2 {
   /**
    * Shared spec built once at class load with the argument 12.
    */
   public static final CacheSpec LOG_TIMER = new CacheSpec(12);
}

package unnamed;

public final class CustomStreamsConstants {
   /**
    * Shared cache setting.
    */
   public static final CacheSpec DEFAULT_CLIENT;

   static {
      DEFAULT_CLIENT = new CacheSpec(11);
   }
}

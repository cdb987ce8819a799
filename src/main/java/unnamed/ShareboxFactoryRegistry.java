/*
 * Records the intent factory interface's class name and lazily creates one shared SquareUtils
 * under the class lock.
 */
package unnamed;

public final class ShareboxFactoryRegistry {
   public static final String factoryName;
   private static SquareUtils instance;

   static {
      factoryName = ShareboxIntentFactory.class.getName();
   }

   public static synchronized void ensureInstance() {
      if(instance == null) {
         instance = new SquareUtils();
      }

   }
}

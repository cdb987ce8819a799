/*
 * Exposes one shared NumberedSpec, built once in the static initializer with the value 11.
 */
package unnamed;

public final class CustomStreamsConstants {
   public static final NumberedSpec DEFAULT_CLIENT;

   static {
      DEFAULT_CLIENT = new NumberedSpec(11);
   }
}

/*
 * Holds one shared default size value, a NumberedSpec built from 7.
 */
package unnamed;

public final class CollexionsConstants {
   public static final NumberedSpec DEFAULT_SIZE = new NumberedSpec(7);
}

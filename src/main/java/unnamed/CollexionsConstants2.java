/*
 * Holds one shared NumberedSpec constant built with the number 12.
 */
package unnamed;

public final class CollexionsConstants2 {
   public static final NumberedSpec LOG_TIMER = new NumberedSpec(12);
}

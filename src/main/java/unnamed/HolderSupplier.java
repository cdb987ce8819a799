/*
 * Declares a single method that returns a CardViewHolder.
 */
package unnamed;

public interface HolderSupplier {
    CardViewHolder getHolder3();
}

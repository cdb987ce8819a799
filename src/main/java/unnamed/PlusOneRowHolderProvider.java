/*
 * Supplies a PlusOneRowHolder through its single getter.
 */
package unnamed;

public interface PlusOneRowHolderProvider {
    PlusOneRowHolder getRowHolder2();
}

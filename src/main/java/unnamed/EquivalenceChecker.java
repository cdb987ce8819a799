/*
 * Decides whether two PageRequest identifiers count as equivalent.
 */
package unnamed;

public interface EquivalenceChecker {
    boolean areEquivalent(PageRequest id1, PageRequest id2);
}

/*
 * Supplies a TagChain through one method, so a lambda can implement it.
 */
package unnamed;

public interface TagChainProvider {
    TagChain provideTagChain();
}

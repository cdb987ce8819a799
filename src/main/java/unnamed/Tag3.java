package unnamed;

/**
 * Marker interface with no members; TagChain returns it from getTag.
 */
public interface Tag3 {
}

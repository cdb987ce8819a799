package unnamed;

/**
 * A source of one value that its holders keep and hand on (phenotype's executor supplier, the
 * dialog peer's message and title sources, ViewRecycler's second slot). No caller reads a value
 * through this type, so it declares no members.
 */
public interface ValueSource {
}

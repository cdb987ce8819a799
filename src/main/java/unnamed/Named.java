package unnamed;

/**
 * A naming provider.
 */
public interface Named {
    /**
     * Returns this provider's name.
     */
    String getName();
}

package unnamed;

/**
 * {@code ItemFilter} object evaluates an expression that can
 * either be true or false, returned as a boolean value.
 */
public interface ItemFilter {
    /**
     * Returns whether the value passes this filter.
     */
    boolean test(Object value);
}
